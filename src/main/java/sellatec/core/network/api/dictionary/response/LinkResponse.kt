/*
 * Pairs a country code with its UrlResponse list; both are required and read through a generated
 * Moshi adapter.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinkResponse(
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "urls")
    val urls: List<UrlResponse>,
)
