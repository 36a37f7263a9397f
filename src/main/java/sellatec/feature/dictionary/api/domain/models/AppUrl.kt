/*
 * One app link, identified by key, with a title and URL.
 */
package sellatec.feature.dictionary.api.domain.models

data class AppUrl(
    val key: String,
    val title: String,
    val url: String
)
