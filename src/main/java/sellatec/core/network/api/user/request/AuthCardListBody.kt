/*
 * Request body carrying only an auth id, sent under the key authId.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthCardListBody(
    @Json(name = "authId") val authId: String,
)
