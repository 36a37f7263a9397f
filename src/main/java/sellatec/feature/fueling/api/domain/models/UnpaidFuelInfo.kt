package sellatec.feature.fueling.api.domain.models

/**
 * volume has no fixed unit; it is measured in unit.
 */
class UnpaidFuelInfo(
    val volume: Double,
    val unit: String,
)
