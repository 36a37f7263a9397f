/*
 * Carries a card number and a phone number as one JSON request body for Moshi.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoveryCardPasswordBody(
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
)
