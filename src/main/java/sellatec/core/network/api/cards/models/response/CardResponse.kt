/*
 * Models one card in a card list response. The nullable properties may be absent, while id,
 * cardNumber, loyaltyType, virtual and cardStatus are required by CardResponseJsonAdapter.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardResponse(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "cardNumber") val cardNumber: String,
    @param:Json(name = "loyaltyType") val loyaltyType: String,
    @param:Json(name = "virtual") val virtual: Boolean,
    @param:Json(name = "tempPassword") val tempPassword: Boolean?,
    @param:Json(name = "clientStatus") val clientStatus: String?,
    @param:Json(name = "cardStatus") val cardStatus: String,
    @param:Json(name = "balance") val balance: Long?,
    @param:Json(name = "cardLevel") val cardLevel: CardLevel?,
    @param:Json(name = "giftDescription") val giftDescription: CardGiftDescription?,
)
