/*
 * Aggregates card data; points, coupons and expiration come as numbers and as text, while
 * giftDescription and superStatus are nullable.
 */
package sellatec.feature.main_card.api.domain.models

data class MainCard(
    val mainFuelCard: MainFuelCard,
    val burningPoints: Int,
    val textBurningPoints: String,
    val couponsCount: Int,
    val textCoupons: String,
    val expirationDate: String,
    val rawExpirationDate: Long,
    val firstName: String,
    val giftDescription: GiftDescription?,
    val superStatus: SuperStatus?,
    val progressBars: ProgressBars,
    val bottomSheet: CardBottomSheet,
)
