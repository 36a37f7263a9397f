/*
 * Holds the list of rating tags delivered under the JSON key tags.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RatingTagsResponse(
    @Json(name = "tags")
    val tags: List<TagsResponse>
)
