/*
 * Models the loyalty details of one card as read from JSON. Each @Json name matches its property,
 * and CardLoyaltyInfoResponseJsonAdapter requires every non-nullable one.
 */
package sellatec.core.network.api.cards.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi load the adapter class named after this one.
 */
@JsonClass(generateAdapter = true)
class CardLoyaltyInfoResponse(
    @param:Json(name = "balance") val balance: String,
    @param:Json(name = "cardNumber") val cardNumber: String,
    @param:Json(name = "currency") val currency: String,
    @param:Json(name = "currentCardLevel") val currentCardLevel: CurrentCardLevelInfo,
    @param:Json(name = "periodExpirationDate") val periodExpirationDate: String,
    @param:Json(name = "balanceForecast") val balanceForecast: BalanceForecastInfo?,
    @param:Json(name = "upToNextLevel") val upToNextLevel: UpToNextLevel?,
    @param:Json(name = "levels") val levels: List<LevelInfo>,
    @param:Json(name = "bonuses") val bonuses: List<BonusInfo>,
    @param:Json(name = "extraBonuses") val extraBonuses: List<ExtraBonusInfo>,
    @param:Json(name = "giftDescription") val giftDescription: LoyaltyGiftDescription?,
)
