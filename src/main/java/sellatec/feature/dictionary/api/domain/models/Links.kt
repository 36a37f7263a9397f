/*
 * A titled URL listed among a loyalty program's links.
 */
package sellatec.feature.dictionary.api.domain.models

data class Links(
    val title: String,
    val url: String
)
