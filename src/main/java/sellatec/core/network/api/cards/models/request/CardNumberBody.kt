/*
 * Request body wrapping a single card number string for JSON.
 */
package sellatec.core.network.api.cards.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardNumberBody(
    @Json(name = "cardNumber")
    val cardNumber: String
)
