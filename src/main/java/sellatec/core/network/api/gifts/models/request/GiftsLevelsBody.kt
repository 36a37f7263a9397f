/*
 * Request body for the gift levels call, holding two non-null strings serialized under their
 * names.
 */
package sellatec.core.network.api.gifts.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GiftsLevelsBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String
)
