/*
 * Describes one gift by its title, description and giftLevel number; all three are required in
 * JSON.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftDescription(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "giftLevel")
    val giftLevel: Int
)
