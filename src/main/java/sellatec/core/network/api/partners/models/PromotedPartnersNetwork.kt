/*
 * Response model listing promoted partner offers. Every property, including the list and each
 * field of OfferData, is nullable with a null default, so any key may be missing from the JSON.
 * Moshi generates adapters for both classes.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromotedPartnersNetwork(
    @Json(name = "partnerOffers") val partnerOffers: List<OfferData>? = null,
) {
    @JsonClass(generateAdapter = true)
    class OfferData(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "viewType") val viewType: PartnersInfoNetwork.ViewType? = null,
        @Json(name = "shortDescription") val shortDescription: String? = null,
        @Json(name = "logoUrl") val logoUrl: String? = null,
        @Json(name = "logoDarkUrl") val logoDarkUrl: String? = null,
        @Json(name = "backgroundUrl") val backgroundUrl: String? = null,
        @Json(name = "isNew") val isNew: Boolean? = null,
    )
}
