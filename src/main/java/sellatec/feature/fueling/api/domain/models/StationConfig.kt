package sellatec.feature.fueling.api.domain.models

/**
 * points is a mutable ArrayList, so any holder can change it in place.
 */
class StationConfig(
    val points: ArrayList<Nozzle>,
    val active: Boolean
) {
}
