/*
 * Holds the optional card id and phone number that a register check returns.
 */
package sellatec.core.network.api.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterCheckData(
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "phone") val phone: String?,
)
