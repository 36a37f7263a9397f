/*
 * Holds one gift entry from the card API JSON: title, description and giftLevel, all required and
 * non-null.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardGiftDescription(
    @Json(name = "title")       val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "giftLevel")   val giftLevel: Int
)
