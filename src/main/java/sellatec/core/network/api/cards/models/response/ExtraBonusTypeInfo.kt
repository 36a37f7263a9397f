/*
 * Kinds of extra bonus. They appear on the wire as "bringFriend", "repost" and "stationRating",
 * and any other string fails to parse.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ExtraBonusTypeInfo {
    @Json(name = "bringFriend")
    BRING_FRIEND,

    @Json(name = "repost")
    REPOST,

    @Json(name = "stationRating")
    STATION_RATING,
}
