/*
 * Maps a news payload for Moshi. The payload is an object with a "promos" array, and each entry
 * carries an id, title, text, image-bearing description parts, link, image URL, publish date and a
 * new flag. Every property is nullable and defaults to null, so a missing key and a JSON null both
 * read as null, and publishDate stays an unparsed string.
 */
package sellatec.core.network.api.promo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sellatec.core.network.api.promo.models.common.DescriptionWithImage

@JsonClass(generateAdapter = true)
class NewsNetwork(
    @Json(name = "promos")
    val promos: List<Promo>? = null
) {
    @JsonClass(generateAdapter = true)
    class Promo(
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "descriptionWithImage")
        val descriptionWithImage: List<DescriptionWithImage>? = null,
        @Json(name = "link")
        val link: String? = null,
        @Json(name = "imageUrl")
        val imageUrl: String? = null,
        @Json(name = "publishDate")
        val publishDate: String? = null,
        @Json(name = "isNew")
        val isNew: Boolean? = null
    )
}
