/*
 * Pairs a required RegisterType with optional RegisterData that readers must null-check.
 */
package sellatec.feature.cards.api.domain.models

data class RegisterCheck(
    val registerType: RegisterType,
    val responseData: RegisterData?
)
