/*
 * Holds the coffee-cup counters, threshold and rule texts read from a JSON object; every property
 * is nullable and defaults to null, so any key may be absent or null.
 */
package sellatec.core.network.api.coupons.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CoffeeCouponsResponse(
    @Json(name = "mainCupsCounter") val mainCupsCounter: Int? = null,
    @Json(name = "thresholdAmount") val thresholdAmount: Int? = null,
    @Json(name = "currentCupsCounter") val currentCupsCounter: Int? = null,
    @Json(name = "couponsCounter") val couponsCounter: Int? = null,
    @Json(name = "additionalRules") val additionalRules: String? = null,
    @Json(name = "actionRulesText") val actionRulesText: String? = null,
)
