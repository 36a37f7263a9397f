/*
 * Describes a fuel statistics response as a nullable list of per-fuel-type entries, each pairing a
 * nullable fuel type with a nullable quantity; every property defaults to null, so absent JSON
 * keys leave it null.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FuelStatisticsResponse(
    @param:Json(name = "fuelStatistics") val fuelStatistics: List<FuelTypeStatistic>? = null,
) {

    @JsonClass(generateAdapter = true)
    class FuelTypeStatistic(
        @param:Json(name = "fuelType") val fuelType: FuelType? = null,
        @param:Json(name = "quantity") val quantity: Long? = null,
    )

    @JsonClass(generateAdapter = false)
    enum class FuelType {
        @Json(name = "AI92") AI92,
        @Json(name = "AI95") AI95,
        @Json(name = "AI95_B") AI95_B,
        @Json(name = "AI100") AI100,
        @Json(name = "DT") DT,
        @Json(name = "DT_B") DT_B,
        @Json(name = "SUG") SUG,
    }
}
