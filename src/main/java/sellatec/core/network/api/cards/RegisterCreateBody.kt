/*
 * Holds a registration request whose JSON keys match the property names. token and confirmType
 * have default values (confirmType defaults to SMS). cardNumber, middleName and friendCardNumber
 * are the only nullable fields. generateAdapter = true makes Moshi look up the class named
 * RegisterCreateBodyJsonAdapter.
 */
package sellatec.core.network.api.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterCreateBody(
    @Json(name = "birthDate") val birthDate: String,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "middleName") val middleName: String?,
    @Json(name = "gender") val gender: Gender,
    @Json(name = "token") val token: String = "",
    @Json(name = "email") val email: String,
    @Json(name = "agreeProgramRules") val agreeProgramRules: Boolean,
    @Json(name = "allowSms") val allowSms: Boolean,
    @Json(name = "allowEmail") val allowEmail: Boolean,
    @Json(name = "allowEmailReceipt") val allowEmailReceipt: Boolean,
    @Json(name = "friendCardNumber") val friendCardNumber: String?,
    @Json(name = "confirmType") val confirmType: ConfirmType = ConfirmType.SMS,
    @Json(name = "sessionId") val sessionId: String
)
