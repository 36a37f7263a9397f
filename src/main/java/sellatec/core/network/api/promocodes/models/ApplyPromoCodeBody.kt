/*
 * Request payload for applying a promo code. All three fields are nullable and default to null,
 * and the `promoCode` property is sent under the key `promocode`.
 */
package sellatec.core.network.api.promocodes.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApplyPromoCodeBody(
    @Json(name = "sessionId") val sessionId: String? = null,
    @Json(name = "cardId") val cardId: String? = null,
    @Json(name = "promocode") val promoCode: String? = null,
)
