package sellatec.feature.cards.api.domain.models

/**
 * copy() shares this same list.
 */
data class ConnectedCardList(
    val cards: List<Card>
)
