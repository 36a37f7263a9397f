/*
 * Holds one promo code's id, name, image, active flag, code, colour, vendor details, expiration
 * date and usage text; all eleven properties are required, ten of them strings and one a Boolean.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromoCodeResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "active") val active: Boolean,
    @Json(name = "couponCode") val couponCode: String,
    @Json(name = "couponColor") val couponColor: String,
    @Json(name = "vendorId") val vendorId: String,
    @Json(name = "vendorName") val vendorName: String,
    @Json(name = "vendorImageUrl") val vendorImageUrl: String,
    @Json(name = "expirationDate") val expirationDate: String,
    @Json(name = "howToUse") val howToUse: String,
)
