/*
 * Request body for a batch: a list of card ids plus one session id.
 */
package sellatec.core.network.api.qr.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QrMultipleBody(
    @Json(name = "cardIds") val cardIds: List<String>,
    @Json(name = "sessionId") val sessionId: String
)
