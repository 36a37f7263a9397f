/*
 * Response model for gift levels: an optional list of entries, each with a card level, an active
 * flag, an end date and status texts. Every property is nullable and defaults to null, so any key
 * may be absent from the JSON.
 */
package sellatec.core.network.api.gifts.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GiftsLevelsResponse(
    @Json(name = "levels") val levels: List<GiftsLevel>? = null
) {

    @JsonClass(generateAdapter = true)
    class GiftsLevel(
        @Json(name = "cardLevel") val giftLevel: GiftLevel? = null,
        @Json(name = "isActive") val isActive: Boolean? = null,
        @Json(name = "endDate") val endDate: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "statusInfoTitle") val statusInfoTitle: String? = null,
        @Json(name = "statusInfoContent") val statusInfoContent: String? = null,
        @Json(name = "statusText") val statusText: String? = null,
        @Json(name = "status") val status: Int? = null
    )

    @JsonClass(generateAdapter = true)
    class GiftLevel(
        @Json(name = "level") val level: Level? = null,
        @Json(name = "description") val description: String? = null
    )

    /**
     * With generateAdapter off, Moshi's built-in enum handling reads and writes these constants by
     * the names 1 to 4 given in their Json annotations.
     */
    @JsonClass(generateAdapter = false)
    enum class Level {
        @Json(name = "1")
        Silver,

        @Json(name = "2")
        Gold,

        @Json(name = "3")
        Platinum,

        @Json(name = "4")
        Vip
    }
}
