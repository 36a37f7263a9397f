/*
 * Models the promos list response for Moshi: a "promos" array of Promo entries. Each entry may
 * nest a time period, participation info, image-bearing description parts, share info and coffee
 * counters. Every property is nullable with a null default, so partial payloads still parse.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sellatec.core.network.api.promo.models.common.DescriptionWithImage
import sellatec.core.network.api.promo.models.common.ParticipationInfo
import sellatec.core.network.api.promo.models.common.TimePeriod

@JsonClass(generateAdapter = true)
class PromosResponse(
    @Json(name = "promos")
    val promos: List<Promo>? = null
) {
    /**
     * The JSON key "wideImageUrl" is bound to the property imageUrl, while "mainImageUrl" keeps
     * its own name; a key literally named "imageUrl" in the payload is read into neither.
     */
    @JsonClass(generateAdapter = true)
    class Promo(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "subtitle")
        val subtitle: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "wideImageUrl")
        val imageUrl: String? = null,
        @Json(name = "timePeriod")
        val timePeriod: TimePeriod? = null,
        @Json(name = "isNew")
        val isNew: Boolean? = null,
        @Json(name = "isPersonal")
        val isPersonal: Boolean? = null,
        @Json(name = "mainImageUrl")
        val mainImageUrl: String? = null,
        @Json(name = "additionalRules")
        val additionalRules: String? = null,
        @Json(name = "participationInfo")
        val participationInfo: ParticipationInfo? = null,
        @Json(name = "descriptionWithImage")
        val descriptionWithImage: List<DescriptionWithImage>? = null,
        @Json(name = "specialType")
        val specialType: String? = null,
        @Json(name = "shareInfo")
        val shareInfo: ShareInfo? = null,
        @Json(name = "coffeeCounters")
        val coffeeCounters: CoffeeCounters? = null,
    ) {
        companion object
    }

    /**
     * Four optional integer counters plus banner text; nothing here checks how the counters
     * relate, for example whether currentCounter stays below thresholdAmount.
     */
    @JsonClass(generateAdapter = true)
    class CoffeeCounters(
        @Json(name = "mainCounter")
        val mainCounter: Int? = null,
        @Json(name = "thresholdAmount")
        val thresholdAmount: Int? = null,
        @Json(name = "currentCounter")
        val currentCounter: Int? = null,
        @Json(name = "couponsCounter")
        val couponsCounter: Int? = null,
        @Json(name = "bannerText")
        val bannerText: String? = null
    )

    /**
     * Text for a share button and the URL to share, both optional.
     */
    @JsonClass(generateAdapter = true)
    class ShareInfo(
        @Json(name = "buttonText")
        val buttonText: String? = null,
        @Json(name = "shareUrl")
        val shareUrl: String? = null
    )
}
