package sellatec.core.network.api.coupons.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for deleting a coupon, naming the session and the coupon code.
 */
@JsonClass(generateAdapter = true)
class DeleteCouponBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "couponCode") val couponCode: String
)
