/*
 * Both cardId and phone may be null, independently of each other.
 */
package sellatec.feature.cards.api.domain.models

data class RegisterData(
    val cardId: String?,
    val phone: String? //nullable
)
