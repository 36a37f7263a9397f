/*
 * Holds one promo code's display fields; PromoCodeItem parses couponColor and hands the whole
 * object to its callbacks.
 */
package sellatec.feature.coupons_impl.presentation

class PromoCodeItemUiData(
    val id: String,
    name: String,
    val couponCode: String,
    val couponColor: String,
    val imageUrl: String,
    val expirationDate: String,
    val howToUse: String,
    val isFavorite: Boolean,
)
