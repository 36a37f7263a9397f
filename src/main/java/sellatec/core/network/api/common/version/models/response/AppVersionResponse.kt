/*
 * Server verdict for the version check: updateRequired must be present, while skipAvailable and
 * url may be null or missing.
 */
package sellatec.core.network.api.common.version.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppVersionResponse(
    @Json(name = "updateRequired")
    val updateRequired: Boolean,
    @Json(name = "skipAvailable")
    val skipAvailable: Boolean?,
    @Json(name = "url")
    val url: String?
)
