package sellatec.feature.cards.api.domain.models

/**
 * copy() is shallow, so a copy shares the same burningPoints list.
 */
data class CardForecast(
    val burningPoints: List<BurningPoints>,
    val burningSoon: String
)
