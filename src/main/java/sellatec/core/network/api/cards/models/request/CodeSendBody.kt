/*
 * Request body holding only the authId, sent as a one-key JSON object.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CodeSendBody(
    @Json(name = "authId")
    val authId: String
)
