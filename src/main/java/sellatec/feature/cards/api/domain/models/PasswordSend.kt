/*
 * Carries a phone string, equal to CreateCard in shape yet never equal to it.
 */
package sellatec.feature.cards.api.domain.models

data class PasswordSend(
    val phone: String
)
