/*
 * Pairs a fuel rate with the current amount and the amount remaining to the next level; LevelInfo
 * uses it.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelRateInfo(
    @Json(name = "rate")
    val rate: Float,
    @Json(name = "currentAmount")
    val currentAmount: Long,
    @Json(name = "remainingToNextLevel")
    val remainingToNextLevel: Long
)
