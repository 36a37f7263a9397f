/*
 * One discount entry whose percentage, text and type are all kept as strings.
 */
package sellatec.feature.dictionary.api.domain.models

data class Discounts(
    val percent: String,
    val text: String,
    val type: String
)
