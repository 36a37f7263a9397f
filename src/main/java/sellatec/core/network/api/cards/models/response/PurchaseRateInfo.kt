/*
 * Holds a rate, a current amount and the amount remaining to the next level. All three are
 * required JSON keys.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PurchaseRateInfo(
    @Json(name = "rate")
    val rate: Float,
    @Json(name = "currentAmount")
    val currentAmount: Long,
    @Json(name = "remainingToNextLevel")
    val remainingToNextLevel: Long,
)
