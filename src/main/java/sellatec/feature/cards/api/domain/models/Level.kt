/*
 * Both fields are nullable, so readers must handle a missing level or description.
 */
package sellatec.feature.cards.api.domain.models

data class Level(
    val level: Int?,
    val description: String? //nullable
)
