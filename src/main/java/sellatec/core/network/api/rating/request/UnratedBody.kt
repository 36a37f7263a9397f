/*
 * Request body carrying a card id and a session id, both required non-null strings.
 */
package sellatec.core.network.api.rating.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnratedBody(
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "sessionId")
    val sessionId: String,
)
