/*
 * Holds a single optional banner string, which is read from the JSON key "banner".
 */
package sellatec.core.network.api.common.banner.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BannerResponse(
    @Json(name = "banner") val banner: String?,
)
