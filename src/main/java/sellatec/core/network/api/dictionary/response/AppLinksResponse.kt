/*
 * Wraps the required "info" array of LinkResponse entries that getAppLinks returns.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppLinksResponse(
    @Json(name = "info") val info: List<LinkResponse>,
)
