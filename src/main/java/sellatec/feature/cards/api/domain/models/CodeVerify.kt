/*
 * Holds one authId string, compared by value like UserAuthId but a distinct type.
 */
package sellatec.feature.cards.api.domain.models

data class CodeVerify(
    val authId: String
)
