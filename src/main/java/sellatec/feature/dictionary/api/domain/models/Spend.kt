/*
 * Holds a title, plus a condition title and its condition text.
 */
package sellatec.feature.dictionary.api.domain.models

data class Spend(
    val title: String,
    val conditionTitle: String,
    val condition: String
)
