/*
 * Request body carrying only the auth id, under the key authId.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardCodeSendBody(
    @Json(name = "authId") val authId: String,
)
