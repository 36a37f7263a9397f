/*
 * Request body carrying a confirmation code and an operation id, together with the card and
 * session ids, all as strings.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CharityConfirmBody(
    @Json(name = "confirmationCode")
    val confirmationCode: String,
    @Json(name = "operationId")
    val operationId: String,
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "sessionId")
    val sessionId: String
)
