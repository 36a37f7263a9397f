/*
 * JSON model for a date range whose start and end are kept as raw, optional strings.
 */
package sellatec.core.network.api.promo.models.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TimePeriod(
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "endDate") val endDate: String? = null
)
