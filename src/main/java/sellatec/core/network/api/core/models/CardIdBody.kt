/*
 * Request payload with a required sessionId and an optional cardId, which may be null.
 */
package sellatec.core.network.api.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardIdBody(
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "cardId")
    val cardId: String?
)
