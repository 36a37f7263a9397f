/*
 * Describes a partner's info as JSON mapped by Moshi. Every top-level property is nullable with a
 * null default, so any key may be absent. The nested TimePeriod requires both of its dates, and
 * ViewType maps three JSON strings onto enum constants.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnersInfoNetwork(
    @Json(name = "id") val id: String? = null,
    @Json(name = "viewType") val viewType: ViewType? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "offerUrl") val offerUrl: String? = null,
    @Json(name = "websiteButtonTitle") val websiteButtonTitle: String? = null,
    @Json(name = "websiteUrl") val websiteUrl: String? = null,
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "partnerName") val partnerName: String? = null,
    @Json(name = "partnerFilterItemId") val partnerFilterItemId: String? = null,
    @Json(name = "logoImageUrl") val logoImageUrl: String? = null,
    @Json(name = "backgroundImageUrl") val backgroundImageUrl: String? = null,
    @Json(name = "timePeriod") val timePeriod: TimePeriod? = null,
    @Json(name = "points") val points: Int? = null,
    @Json(name = "pointsText") val pointsText: String? = null,
    @Json(name = "specialOffer") val specialOffer: Boolean? = null,
    @Json(name = "ratePoints") val ratePoints: Int? = null,
    @Json(name = "isNew") val isNew: Boolean? = null,
) {
    /**
     * Both dates are non-null and are kept as raw strings, with no date parsing.
     */
    @JsonClass(generateAdapter = true)
    class TimePeriod(
        @Json(name = "startDate") val startDate: String,
        @Json(name = "endDate") val endDate: String
    )

    @JsonClass(generateAdapter = false)
    enum class ViewType {
        @Json(name = "basicView") BASIC_VIEW,
        @Json(name = "webView") WEB_VIEW,
        @Json(name = "browserView") BROWSER_VIEW,
    }
}
