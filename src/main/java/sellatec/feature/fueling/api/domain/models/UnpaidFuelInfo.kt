package sellatec.feature.fueling.api.domain.models

/**
 * amount has no fixed unit; it is measured in measurementUnit.
 */
class UnpaidFuelInfo(
    val amount: Double,
    val measurementUnit: String,
)
