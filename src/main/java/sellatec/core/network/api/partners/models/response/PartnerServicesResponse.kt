/*
 * Models the partner services payload: a title plus a list of service entries, each with text,
 * light and dark image URLs, a tag and a link, read and written by the two Moshi adapters beside
 * it.
 */
package sellatec.core.network.api.partners.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PartnerServicesResponse(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "services")
    val services: List<PartnerServiceItem>? = null,
) {
    /**
     * Every property defaults to null, so an entry missing any key still builds.
     */
    @JsonClass(generateAdapter = true)
    class PartnerServiceItem(
        @Json(name = "titleMultiline")
        val titleMultiline: String? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "subtitle")
        val subtitle: String? = null,

        @Json(name = "imageUrl")
        val imageUrl: String? = null,

        @Json(name = "darkImageUrl")
        val darkImageUrl: String? = null,

        @Json(name = "tagText")
        val tagText: String? = null,

        @Json(name = "url")
        val url: String? = null,
    )
}
