/*
 * Holds one coupon's display fields; status and expiration date stay plain strings.
 */
package sellatec.feature.coupons.domain.models

data class Coupon
(
    val title: String,
    val promoId: String,
    val couponColor: String,
    val couponCode: String,
    val imageUrl: String,
    val status: String,
    val expirationDate: String,
)
