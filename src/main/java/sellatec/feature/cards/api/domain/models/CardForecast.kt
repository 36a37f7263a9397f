package sellatec.feature.cards.api.domain.models

/**
 * copy() is shallow, so a copy shares the same mutable burningPoints list, and edits show in both.
 */
data class CardForecast(
    val burningPoints: ArrayList<Any>,
    val burningSoon: String
)
