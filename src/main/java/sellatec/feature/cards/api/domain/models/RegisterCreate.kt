/*
 * Carries one registrationId string as an immutable value.
 */
package sellatec.feature.cards.api.domain.models

data class RegisterCreate(
    val registrationId: String
)
