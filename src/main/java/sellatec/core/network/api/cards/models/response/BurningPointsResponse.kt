/*
 * Response model pairing an Int points count with a String date, both required in JSON.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BurningPointsResponse(
    @Json(name = "points")
    val points: Int,
    @Json(name = "date")
    val date: String,
)
