/*
 * Models the fuel price payload: an update date plus a list of items with id, name and price,
 * every field nullable and defaulting to null when absent.
 */
package sellatec.core.network.api.common.stations.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FuelStationsResponse(
    @Json(name = "updateDate")
    val updateDate: String? = null,
    @Json(name = "fuels")
    val fuels: List<FuelItem>? = null
) {
    @JsonClass(generateAdapter = true)
    class FuelItem(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "price")
        val price: Double? = null
    )
}
