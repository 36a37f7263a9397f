/*
 * Lists the three rating states. Moshi's built-in enum handling maps each one to and from the
 * lowercase string given in its @Json name.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RatingStatusType {
    @Json(name = "rated")
    RATED,

    @Json(name = "unrated")
    UNRATED,

    @Json(name = "not_rateable")
    NOT_RATEABLE
}
