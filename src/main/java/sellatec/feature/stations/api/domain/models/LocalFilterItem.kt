/*
 * Closed set of local filter items; Favorites is its only member.
 */
package sellatec.feature.stations.api.domain.models

sealed class LocalFilterItem {
    data object Favorites : LocalFilterItem()
}
