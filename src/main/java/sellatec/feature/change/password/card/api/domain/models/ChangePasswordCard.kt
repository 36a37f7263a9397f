/*
 * Result model for a card password change, holding one flag.
 */
package sellatec.feature.change.password.card.api.domain.models

data class ChangePasswordCard(
    val changePassword: Boolean
)
