/*
 * Holds one Boolean recoveryPassword flag as an immutable value.
 */
package sellatec.feature.cards.api.domain.models

data class RecoveryCardPassword(
    val recoveryPassword: Boolean
)
