/*
 * Bundles the old and new passwords with the card and session ids into one JSON request body for
 * Moshi.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PasswordChangeBody(
    @Json(name = "newPassword") val newPassword: String,
    @Json(name = "oldPassword") val oldPassword: String,
    @Json(name = "cardId") val cardId: String,
    @Json(name = "sessionId") val sessionId: String,
)
