/*
 * Carries whether the SMS code for a charity transfer was confirmed.
 */
package sellatec.feature.charity.api.domain.models

data class CharitySmsConfirmation (
    val isConfirmed: Boolean
)
