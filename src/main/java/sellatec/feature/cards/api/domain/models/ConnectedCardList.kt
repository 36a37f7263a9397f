package sellatec.feature.cards.api.domain.models

/**
 * The elements of cards are typed Any and need a cast; copy() shares this same list.
 */
data class ConnectedCardList(
    val cards: ArrayList<Any>
)
