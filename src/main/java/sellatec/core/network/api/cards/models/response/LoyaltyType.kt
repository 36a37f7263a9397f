/*
 * Two values bound by @Json to the wire strings "new" and "old".
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LoyaltyType {

    @Json(name = "new")
    NEW,

    @Json(name = "old")
    OLD,
}
