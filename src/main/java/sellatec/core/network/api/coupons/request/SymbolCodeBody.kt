/*
 * Request body for creating a symbol code from a coupon code within a session.
 */
package sellatec.core.network.api.coupons.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SymbolCodeBody(
    @Json(name = "couponCode") val couponCode: String,
    @Json(name = "sessionId") val sessionId: String
)
