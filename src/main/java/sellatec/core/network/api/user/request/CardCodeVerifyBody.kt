/*
 * Request body pairing an auth id with a code, both required strings.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardCodeVerifyBody(
    @Json(name = "authId") val authId: String,
    @Json(name = "code") val code: String,
)
