/*
 * Carries one Int lifetime; zero or negative values are not rejected here.
 */
package sellatec.feature.cards.api.domain.models

data class CodeSend(
    val lifetime: Int
)
