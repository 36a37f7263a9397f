/*
 * Request body completing registration: six required strings, including a birth date kept as text,
 * plus three required Boolean flags, allowSms, allowEmail and allowEmailReceipt. Each is sent
 * under a JSON key matching its property name.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthRegisterCompleteBody(
    @Json(name = "authId") val authId: String,
    @Json(name = "cardId") val cardId: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "birthDate") val birthDate: String,
    @Json(name = "email") val email: String,
    @Json(name = "allowSms") val allowSms: Boolean,
    @Json(name = "allowEmail") val allowEmail: Boolean,
    @Json(name = "allowEmailReceipt") val allowEmailReceipt: Boolean,
)
