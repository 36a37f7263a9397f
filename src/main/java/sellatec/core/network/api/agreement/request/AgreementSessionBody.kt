/*
 * JSON request body with the required string fields sessionId and cardId.
 */
package sellatec.core.network.api.agreement.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AgreementSessionBody(@Json(name = "sessionId") val sessionId: String, @Json(name = "cardId") val cardId: String)
