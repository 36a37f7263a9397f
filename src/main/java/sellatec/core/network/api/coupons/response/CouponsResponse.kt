/*
 * Wraps the required, non-null list of coupons found under the coupons key.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CouponsResponse(
    @Json(name = "coupons") val coupons: List<CouponResponse>,
)
