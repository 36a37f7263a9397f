/*
 * Station fuel list; the station id and each fuel price are nullable.
 */
package sellatec.feature.stations.api.domain.models

class PetrolStationFuelInfo(
    val stationId: Long?,
    val fuels: List<FuelInfo>,
) {
    class FuelInfo(
        val fuelCode: String,
        val fuelName: String,
        val price: Double?,
    )
}
