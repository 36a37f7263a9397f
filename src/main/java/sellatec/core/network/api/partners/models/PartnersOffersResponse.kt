/*
 * Models a JSON response with an optional list of OfferData and an optional total count. Every
 * property has a null default, so any key may be absent.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnersOffersResponse(
    @Json(name = "partnerOffers") val partnerOffers: List<OfferData>? = null,
    @Json(name = "totalElementsAmount") val totalElementsAmount: Int? = null,
) {
    /**
     * A single offer entry, whose six properties are all nullable with null defaults.
     */
    @JsonClass(generateAdapter = true)
    class OfferData(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "shortDescription") val shortDescription: String? = null,
        @Json(name = "logoUrl") val logoUrl: String? = null,
        @Json(name = "backgroundUrl") val backgroundUrl: String? = null,
        @Json(name = "isNew") val isNew: Boolean? = null,
    )
}
