/*
 * Has the same shape as GiftDescription: a required title, description and integer giftLevel, none
 * of which may be null in JSON.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyGiftDescription(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "giftLevel")
    val giftLevel: Int
)
