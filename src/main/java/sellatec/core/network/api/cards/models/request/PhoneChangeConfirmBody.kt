/*
 * Carries the session, card and operation ids together with a confirmation code as one JSON
 * request body.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneChangeConfirmBody(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "cardId") val cardId: String,
    @Json(name = "operationId") val operationId: String,
    @Json(name = "confirmationCode") val confirmationCode: String,
)
