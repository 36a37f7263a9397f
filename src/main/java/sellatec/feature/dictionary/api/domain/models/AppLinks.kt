/*
 * Wraps the full list of per-country app link groups.
 */
package sellatec.feature.dictionary.api.domain.models

data class AppLinks(
    val info: ArrayList<AppLink>
)
