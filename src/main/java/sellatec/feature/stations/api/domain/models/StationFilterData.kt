/*
 * Filter choices for stations, grouped into fuels, services, features and partner tags; services
 * and features each hold their own nested tag lists.
 */
package sellatec.feature.stations.api.domain.models

class StationFilterData(
    val fuels: List<Fuel>,
    val services: List<Service>,
    val features: List<Feature>,
    val partners: List<Tag>,
) {
    class Tag(
        val id: String,
        val title: String,
        val icon: String,
    )

    class Fuel(
        val id: String,
        val name: String,
    )

    class Service(
        val id: String,
        val name: String,
        val tags: ArrayList<Service.Tag>,
    ) {
        class Tag(
            val id: String,
            val title: String,
        )
    }

    class Feature(
        val id: String,
        val title: String,
        val tags: ArrayList<Feature.Tag>,
    ) {
        class Tag(
            val id: String,
            val title: String,
        )
    }
}
