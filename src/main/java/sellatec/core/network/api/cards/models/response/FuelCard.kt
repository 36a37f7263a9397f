/*
 * Carries one loyalty card's level, next level, fuel and purchase rates, balance, currency and
 * approval flag. Every property is non-null, so FuelCardJsonAdapter rejects keys that are missing
 * or null.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelCard(
    @Json(name = "level")
    val level: Int,
    @Json(name = "nextLevel")
    val nextLevel: Int,
    @Json(name = "fuelRate")
    val fuelRate: FuelRate,
    @Json(name = "purchaseRate")
    val purchaseRate: PurchaseRate,
    @Json(name = "balance")
    val balance: Long,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "isApproved")
    val isApproved: Boolean
)
