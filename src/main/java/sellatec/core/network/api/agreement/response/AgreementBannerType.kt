/*
 * Enumerates the banner states read into AgreementRulesResponse.bannerType. Moshi matches each
 * lowercase @Json string to a constant and rejects any string not listed.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AgreementBannerType {
    @Json(name = "skippable") SKIPPABLE,
    @Json(name = "mandatory") MANDATORY,
    @Json(name = "accepted") ACCEPTED,
    @Json(name = "none") NONE
}
