/*
 * Confirmation channel, which Moshi writes as the strings "sms" or "email".
 */
package sellatec.core.network.api.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ConfirmType {
    @Json(name = "sms") SMS,
    @Json(name = "email") EMAIL
}
