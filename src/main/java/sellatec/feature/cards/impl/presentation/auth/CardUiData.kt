/*
 * Holds one card row's display values, including whether the user has checked it.
 */
package sellatec.feature.cards.impl.presentation.auth

internal data class CardUiData(
    val cardId: String,
    val cardNumber: String,
    val cardStatusImage: Int,
    val points: Int,
    val isChecked: Boolean,
)
