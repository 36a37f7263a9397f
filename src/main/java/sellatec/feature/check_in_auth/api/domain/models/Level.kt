/*
 * Pairs a card level number with its description, and either may be null.
 */
package sellatec.feature.check_in_auth.api.domain.models

data class Level(
    val level: Int?,
    val description: String?
)
