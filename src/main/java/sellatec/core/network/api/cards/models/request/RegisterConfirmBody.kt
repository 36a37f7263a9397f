/*
 * Holds a registration id, a confirmation code and a session id as one JSON request body for
 * Moshi.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterConfirmBody(
    @Json(name = "registrationId") val registrationId: String,
    @Json(name = "confirmationCode") val confirmationCode: String,
    @Json(name = "sessionId") val sessionId: String,
)
