/*
 * Pairs a country's code and title with its regions, each an id and name.
 */
package sellatec.feature.regions.api.domain.models

/**
 * Regions in stored order.
 */
class Country(
    val code: String,
    val title: String,
    val regions: List<Region>
) {
    class Region(
        val id: String,
        val name: String
    )
}
