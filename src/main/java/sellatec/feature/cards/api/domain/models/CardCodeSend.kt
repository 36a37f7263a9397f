/*
 * Carries the authId inside the result of CardRepository.cardCodeSend.
 */
package sellatec.feature.cards.api.domain.models

data class CardCodeSend (
    val authId: String
)
