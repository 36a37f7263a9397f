/*
 * Holds one coupon's title, promo id, colour, code, image URL, status and expiration date as
 * strings; all seven are required and non-null.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CouponResponse(
    @Json(name = "title") val title: String,
    @Json(name = "promoId") val promoId: String,
    @Json(name = "couponColor") val couponColor: String,
    @Json(name = "couponCode") val couponCode: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "status") val status: String,
    @Json(name = "expirationDate") val expirationDate: String,
)
