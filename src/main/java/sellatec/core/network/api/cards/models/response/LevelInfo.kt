/*
 * Combines a level number with its fuel-rate and purchase-rate details; both nested objects are
 * required.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelInfo(
    @Json(name = "level")
    val level: Int,
    @Json(name = "fuelRate")
    val fuelRate: FuelRateInfo,
    @Json(name = "purchaseRate")
    val purchaseRate: PurchaseRateInfo
)
