/*
 * Wraps one authId string, compared by value in equals and hashCode.
 */
package sellatec.feature.cards.api.domain.models

data class UserAuthId(
    val authId: String
)
