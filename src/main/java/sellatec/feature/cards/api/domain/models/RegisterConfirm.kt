/*
 * Holds one card number string, with no validation applied to it.
 */
package sellatec.feature.cards.api.domain.models

data class RegisterConfirm(
    val cardNumber: String
)
