package sellatec.feature.stations.impl.data.models

/**
 * Holds the chosen ids per category along with the isActive flag.
 */
class Filters(
    val fuelsIds: List<String>,
    val tagsIds: List<String>,
    val servicesIds: List<String>,
    val featuresIds: List<String>,
    val isActive: Boolean
)
