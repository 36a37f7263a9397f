/*
 * One level's number, type, Int description and image values, plus its fuel and purchase rates.
 */
package sellatec.feature.card_details.api.domain.models

data class LevelInfo(
    val level: Int,
    val levelType: LevelTypeInfo,
    val levelDescription: Int,
    val levelImage: Int,
    val fuelRate: CardFuelRate,
    val purchaseRate: CardPurchaseRate,
)
