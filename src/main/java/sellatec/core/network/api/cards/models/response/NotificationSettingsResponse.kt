/*
 * Holds four nullable Boolean flags, sms, email, push and receipt, each defaulting to null, so
 * absent keys and JSON nulls both give null.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NotificationSettingsResponse(

    @Json(name = "sms")
    val sms: Boolean? = null,

    @Json(name = "email")
    val email: Boolean? = null,

    @Json(name = "push")
    val push: Boolean? = null,

    @Json(name = "receipt")
    val receipt: Boolean? = null,
)
