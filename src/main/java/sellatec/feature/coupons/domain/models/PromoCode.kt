/*
 * Describes a promo code with its vendor, active flag and usage instructions; dates stay raw
 * strings.
 */
package sellatec.feature.coupons.domain.models

data class PromoCode
(
    val id: String,
    val name: String,
    val imageUrl: String,
    val active: Boolean,
    val couponCode: String,
    val couponColor: String,
    val vendorId: String,
    val vendorName: String,
    val vendorImageUrl: String,
    val expirationDate: String,
    val howToUse: String,
)
