package sellatec.feature.fueling.api.domain.models

/**
 * One dispenser of the station config. status: 0 unavailable, 1 free, 2 waiting/blocked, 3 pouring,
 * 4 unpaid fuel left. nozzle is the lifted gun, if any.
 */
class FuelPoint(
    val id: String,
    val number: Long,
    val status: Int,
    val nozzle: Nozzle?,
    val unpaidFuel: UnpaidFuelInfo?,
) {
    /** A free point, or one with fuel left to pay for, can be chosen. */
    val isAvailable: Boolean get() = status == 1 || status == 4
}
