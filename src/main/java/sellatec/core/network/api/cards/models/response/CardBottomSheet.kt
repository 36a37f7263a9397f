/*
 * Response model holding a list of ProgressScales and a String caption, both required in JSON.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardBottomSheet(
    @Json(name = "scales")
    val scales: List<ProgressScales>,
    @Json(name = "caption")
    val caption: String,
)
