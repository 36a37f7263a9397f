/*
 * Fuel session response with fuelSessionId and expiresAt as required non-null strings without
 * defaults.
 */
package sellatec.core.network.api.payment_methods.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FuelSessionResponse(
    @Json(name = "fuelSessionId") val fuelSessionId: String,
    @Json(name = "expiresAt") val expiresAt: String
)
