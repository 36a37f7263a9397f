/*
 * Response holding the identified region, which is null when absent from the JSON.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionIdentifyResponse(
    @Json(name = "region")
    val region: RegionsResponse.Region? = null,
)
