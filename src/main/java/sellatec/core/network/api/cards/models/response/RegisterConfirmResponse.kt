/*
 * Holds the card number returned from a confirm call, as a required JSON string.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterConfirmResponse(
    @Json(name = "cardNumber")
    val cardNumber: String
)
