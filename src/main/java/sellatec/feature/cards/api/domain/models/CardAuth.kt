/*
 * Pairs an authId string with a phone string; both are required.
 */
package sellatec.feature.cards.api.domain.models

data class CardAuth(
    val authId: String,
    val phone: String,
)
