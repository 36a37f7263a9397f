/*
 * Holds bonus texts: title, purchaseCondition and purchaseBonus are required, while fuelCondition
 * and fuelBonus are nullable and may be absent from JSON.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Bonuses(
    @Json(name = "title") val title: String,
    @Json(name = "fuelCondition") val fuelCondition: String?,
    @Json(name = "fuelBonus") val fuelBonus: String?,
    @Json(name = "purchaseCondition") val purchaseCondition: String,
    @Json(name = "purchaseBonus") val purchaseBonus: String,
)
