/*
 * Request payload for the version check, serialized under the JSON keys platform and version.
 */
package sellatec.core.network.api.common.version.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppVersionBody(
    @Json(name = "platform")
    val platformService: String,
    @Json(name = "version")
    val version: String
)
