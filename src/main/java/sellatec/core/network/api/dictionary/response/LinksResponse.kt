/*
 * Holds one link's title and url, both non-null strings read from JSON.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinksResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String
)
