package sellatec.feature.regions.api.domain.models

/**
 * A null regions list is distinct from an empty one.
 */
class Country(
    val code: String,
    val title: String,
    val regions: ArrayList<Region>?
) {
    class Region(
        val id: String,
        val name: String
    )
}
