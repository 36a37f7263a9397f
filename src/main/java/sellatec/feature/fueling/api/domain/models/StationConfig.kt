package sellatec.feature.fueling.api.domain.models

/**
 * active: payment by SBP is offered at this station.
 */
class StationConfig(
    val points: List<FuelPoint>,
    val active: Boolean
) {
}
