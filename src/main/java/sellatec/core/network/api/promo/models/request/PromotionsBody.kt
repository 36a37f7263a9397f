/*
 * Request body for fetching promotions; sessionId is required, while isMainPage and cardId may be
 * left null.
 */
package sellatec.core.network.api.promo.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromotionsBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "isMainPage") val isMainPage: Boolean? = null,
    @Json(name = "cardId") val cardId: String? = null,
)
