/*
 * Card-creation request body with eleven fields. Only cardNumber and friendCardNumber are
 * nullable; the other strings and all four boolean flags are required. None of the fields has a
 * default, so every argument must be supplied.
 */
package sellatec.core.network.api.user.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateCardBody(
    @Json(name = "authId")
    val authId: String,

    @Json(name = "cardNumber")
    val cardNumber: String?,

    @Json(name = "firstName")
    val firstName: String,

    @Json(name = "lastName")
    val lastName: String,

    @Json(name = "birthDate")
    val birthDate: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "friendCardNumber")
    val friendCardNumber: String?,

    @Json(name = "agreeProgramRules")
    val agreeProgramRules: Boolean,

    @Json(name = "allowSms")
    val allowSms: Boolean,

    @Json(name = "allowEmail")
    val allowEmail: Boolean,

    @Json(name = "allowEmailReceipt")
    val allowEmailReceipt: Boolean,
)
