/*
 * Carries a required banner state plus optional phone and url strings, either of which may be
 * null.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementRulesResponse(
    @Json(name = "bannerType") val bannerType: AgreementBannerType,
    @Json(name = "phone") val phone: String?,
    @Json(name = "url") val url: String?
)
