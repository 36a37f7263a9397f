/*
 * Network model holding optional lists of subcategories and partners. Every property in it and in
 * its nested classes defaults to null, so a JSON object lacking any key still builds.
 */
package sellatec.core.network.api.partners.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnersSubcategoriesNetwork(
    @Json(name = "categories")
    val categories: List<SubcategoryData>? = null,
    @Json(name = "partners")
    val partners: List<PartnerData>? = null,
) {

    /**
     * The Kotlin names differ from the JSON keys: "id" and "name" fill categoryId and
     * categoryName.
     */
    @JsonClass(generateAdapter = true)
    class SubcategoryData(
        @Json(name = "id")
        val categoryId: String? = null,
        @Json(name = "name")
        val categoryName: String? = null,
        @Json(name = "imageUrl")
        val imageUrl: String? = null,
    )

    /**
     * Uses the same six JSON keys as PartnersOffersResponse.OfferData, but stores "id" and "name"
     * as partnerId and partnerName.
     */
    @JsonClass(generateAdapter = true)
    class PartnerData(
        @Json(name = "id")
        val partnerId: String? = null,
        @Json(name = "name")
        val partnerName: String? = null,
        @Json(name = "shortDescription")
        val shortDescription: String? = null,
        @Json(name = "logoUrl")
        val logoUrl: String? = null,
        @Json(name = "backgroundUrl")
        val backgroundUrl: String? = null,
        @Json(name = "isNew")
        val isNew: Boolean? = null,
    )
}
