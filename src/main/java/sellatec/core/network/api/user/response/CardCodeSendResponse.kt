/*
 * Holds the authId string from the server, under the same JSON key that AuthResponse uses.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardCodeSendResponse(
    @Json(name = "authId")
    val authId: String
)
