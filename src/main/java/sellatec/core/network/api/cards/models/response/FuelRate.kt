/*
 * Holds a card's current fuel rate and the amount remaining before the next level.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelRate(
    @Json(name = "rate")
    val rate: Float,
    @Json(name = "remainingToNextLevel")
    val remainingToNextLevel: Long
)
