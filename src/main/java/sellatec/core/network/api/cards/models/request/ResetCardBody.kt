/*
 * Request body holding one required card number, sent as JSON key cardNumber.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResetCardBody(
    @Json(name = "cardNumber") val cardNumber: String
)
