/*
 * Holds one card level: its required number and its required description text.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardLevel(
    @Json(name = "level")       val level: Int,
    @Json(name = "description") val description: String
)
