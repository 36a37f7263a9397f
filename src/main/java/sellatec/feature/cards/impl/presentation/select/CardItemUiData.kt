/*
 * Data for one card row; unlike CardItem, it holds points as an Int.
 */
package sellatec.feature.cards.impl.presentation.select

data class CardItemUiData(
    val cardId: String,
    val cardNumber: String,
    val cardStatusImage: Int,
    val points: Int,
    val isCurrentCard: Boolean
)
