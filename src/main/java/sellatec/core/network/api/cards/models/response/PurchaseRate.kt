/*
 * Holds a rate and the amount remaining to the next level, both required JSON keys.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PurchaseRate(
    @Json(name = "rate")
    val rate: Float,
    @Json(name = "remainingToNextLevel")
    val remainingToNextLevel: Long,
)
