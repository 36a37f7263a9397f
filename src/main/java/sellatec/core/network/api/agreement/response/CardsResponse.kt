/*
 * Describes one card by its number string, a Long balance and a CardLevel value.
 */
package sellatec.core.network.api.agreement.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sellatec.core.network.api.cards.models.response.CardLevel

@JsonClass(generateAdapter = true)
class CardsResponse(
    @Json(name = "cardNumber") val cardNumber: String,
    @Json(name = "balance") val balance: Long,
    @Json(name = "cardLevel") val cardLevel: CardLevel
)
