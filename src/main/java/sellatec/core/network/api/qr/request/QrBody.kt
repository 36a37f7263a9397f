/*
 * JSON request body naming one card and one session; both fields are required.
 */
package sellatec.core.network.api.qr.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QrBody(
    @Json(name = "cardId") val cardId: String,
    @Json(name = "sessionId") val sessionId: String
)
