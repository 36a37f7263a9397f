/*
 * Request body with a coordinate pair; both values are required JSON numbers.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionIdentifyBody(
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double,
)
