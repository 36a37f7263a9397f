/*
 * Period bounds kept as unparsed strings under JSON keys startDate and endDate.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TimePeriod(
    @Json(name = "endDate") val endDate: String,
    @Json(name = "startDate") val startDate: String
)
