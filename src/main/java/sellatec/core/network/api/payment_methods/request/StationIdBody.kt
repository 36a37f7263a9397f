/*
 * Request body with a fuel session id and a station id, sent as two required JSON strings.
 */
package sellatec.core.network.api.payment_methods.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StationIdBody(
    @Json(name = "fuelSessionId") val fuelSessionId: String,
    @Json(name = "stationId") val stationId: String,
)
