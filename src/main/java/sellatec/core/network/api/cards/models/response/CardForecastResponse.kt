/*
 * Response model with a required list of BurningPointsResponse and a burningSoon count that falls
 * back to 0 when the JSON omits it.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardForecastResponse(
    @Json(name = "burningPoints")
    val burningPoints: List<BurningPointsResponse>,
    @Json(name = "burningSoon")
    val burningSoon: Int = 0,
)
