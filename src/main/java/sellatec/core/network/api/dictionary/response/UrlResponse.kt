/*
 * Holds a key, title and url, all required non-null strings read from the JSON fields of the same
 * names.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class UrlResponse(
    @Json(name = "key")
    public val key: kotlin.String,
    @Json(name = "title")
    public val title: kotlin.String,
    @Json(name = "url")
    public val url: kotlin.String
)
