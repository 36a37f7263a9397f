/*
 * Region-list response: countries, each with a name, a code and regions, where each region has an
 * id and a name. Every field defaults to null when absent. The JSON key "country" fills countries,
 * and Region is reused by RegionIdentifyResponse.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionsResponse(
    @Json(name = "country")
    val countries: List<Country>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "regions")
        val regions: List<Region>? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Region(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "name")
        val name: String? = null,
    )

}
