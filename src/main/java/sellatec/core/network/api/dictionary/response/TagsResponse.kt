/*
 * Holds one rating tag as an integer id with its tag string and title, all non-null.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TagsResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "tag")
    val tag: String,
    @Json(name = "title")
    val title: String
)
