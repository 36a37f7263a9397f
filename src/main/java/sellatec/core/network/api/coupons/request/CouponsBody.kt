/*
 * Request body for listing coupons, in which both fields are required non-null JSON strings.
 */
package sellatec.core.network.api.coupons.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CouponsBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String
)
