/*
 * Holds one coupon's display fields; as a plain class, instances compare by reference.
 */
package sellatec.feature.coupons_impl.presentation

class CouponItemUiData(
    val couponCode: String,
    val title: String,
    val couponColor: String,
    val expirationDate: String,
    val imageUrl: String,
    val isFavorite: Boolean,
)
