/*
 * Wraps the required, non-null list of promo codes, stored under the JSON key coupons.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromoCodesResponse(
    @Json(name = "coupons") val coupons: List<PromoCodeResponse>,
)
