/*
 * Immutable value holding one link's key, title and url.
 */
package sellatec.core.links.api.domain.models

data class AppLinks(
    val key: String,
    val title: String,
    val url: String
)
