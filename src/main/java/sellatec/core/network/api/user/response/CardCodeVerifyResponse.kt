/*
 * Holds the cardId string from the server; the JSON key cardId is required.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardCodeVerifyResponse(
    @Json(name = "cardId")
    val cardId: String
)
