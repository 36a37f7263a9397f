/*
 * Holds selected fuel, tag, service and feature ids with an active flag.
 */
package sellatec.feature.stations.impl.data.models

class Filters(
    val fuelIds: List<String>,
    val tagIds: List<String>,
    val serviceIds: List<String>,
    val featureIds: List<String>,
    val isActive: Boolean
)
