/*
 * Level fields as Ints, fuel and purchase scales, a Long balance with its text form, and an
 * approval flag.
 */
package sellatec.feature.main_card.api.domain.models

data class MainFuelCard(
    val level: Int,
    val levelDescription: Int,
    val levelImage: Int,
    val nextLevel: Int,
    val nextLevelDescription: Int,
    val fuelScale: FuelScale,
    val purchaseScale: PurchaseRate,
    val balance: Long,
    val textBalance: String,
    val isApproved: Boolean
)
