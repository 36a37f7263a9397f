/*
 * One tag entry pairing a numeric id with tag and title.
 */
package sellatec.feature.dictionary.api.domain.models

data class Tags(
    val id: Int,
    val tag: String,
    val title: String
)
