/*
 * Groups levelText, an optional statusText and statusColor, and a list of ProgressScales; only
 * levelText and scales are non-null.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProgressBars(

    @Json(name = "levelText")
    val levelText: String,

    @Json(name = "statusText")
    val statusText: String?,

    @Json(name = "statusColor")
    val statusColor: String?,

    @Json(name = "scales")
    val scales: List<ProgressScales>,
)
