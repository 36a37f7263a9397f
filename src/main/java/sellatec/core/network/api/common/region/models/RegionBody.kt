/*
 * Request body naming the country codes to list regions for.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionBody(
    @Json(name = "country")
    val country: List<CountryCode>,
)
