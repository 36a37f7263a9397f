/*
 * Holds a card summary with the same id, number, flag and balance properties as CardResponse. It
 * uses the LoyaltyType, ClientStatus and CardStatus types instead of strings, adds tariff, and has
 * no giftDescription.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardShortInfo(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "cardNumber") val cardNumber: String,
    @param:Json(name = "loyaltyType") val loyaltyType: LoyaltyType,
    @param:Json(name = "virtual") val virtual: Boolean,
    @param:Json(name = "tempPassword") val tempPassword: Boolean?,
    @param:Json(name = "clientStatus") val clientStatus: ClientStatus?,
    @param:Json(name = "cardStatus") val cardStatus: CardStatus,
    @param:Json(name = "balance") val balance: Long?,
    @param:Json(name = "tariff") val tariff: TariffInfo?,
    @param:Json(name = "cardLevel") val cardLevel: CardLevel?
)
