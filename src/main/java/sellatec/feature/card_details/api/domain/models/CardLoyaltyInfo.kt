/*
 * Gathers one card's loyalty state: balance, number, currency and expiry strings, its level, and
 * per-level lists; the forecast, next-level and gift parts are nullable.
 */
package sellatec.feature.card_details.api.domain.models

data class CardLoyaltyInfo(
    val balance: String,
    val cardNumber: String,
    val currency: String,
    val cardLevel: CardLevelInfo,
    val expirationDate: String,
    val writeOffForecast: WriteOffForecastInfo?,
    val upToNextLevel: CardUpToNextLevel?,
    val levels: List<LevelInfo>,
    val bonuses: List<BonusInfo>,
    val extraBonuses: List<ExtraInfo>,
    val giftDescription: LoyaltyGiftDescription?,
)
