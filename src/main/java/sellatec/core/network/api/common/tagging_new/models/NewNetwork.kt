/*
 * Holds the reply of the common/new call: five string lists and two boolean flags, all nullable
 * and without defaults, so a key absent from the JSON leaves null.
 */
package sellatec.core.network.api.common.tagging_new.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewNetwork(
    @Json(name = "personalActions") val personalActions: List<String>?,
    @Json(name = "actions") val actions: List<String>?,
    @Json(name = "news") val news: List<String>?,
    @Json(name = "partnerOffers") val partnerOffers: List<String>?,
    @Json(name = "coffeePromoDisplayActive") val coffeePromoDisplayActive: Boolean?,
    @Json(name = "coffeeCouponsAvailable") val coffeeCouponsAvailable: Boolean?,
    @Json(name = "quiz") val quiz: List<String>?
)
