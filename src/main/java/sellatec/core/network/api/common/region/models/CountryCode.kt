/*
 * Country codes for region requests, written in JSON by their lowercase @Json names.
 */
package sellatec.core.network.api.common.region.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CountryCode {
    @Json(name = "ru")
    RU,

    @Json(name = "by")
    BY
}
