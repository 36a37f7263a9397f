/*
 * Confirmation channels that Moshi's enum adapter reads and writes as "sms" and "email".
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ConfirmTypes {
    @Json(name = "sms")
    SMS,

    @Json(name = "email")
    EMAIL,
}
