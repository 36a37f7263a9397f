/*
 * Closed set of bottom-sheet contents: a coupon with code and title, or a promo code's
 * instructions.
 */
package sellatec.feature.coupons_impl.presentation

sealed class CouponBottomSheetType
{
    data class Coupon
    (
        val code: String,
        val title: String,
    ): CouponBottomSheetType()

    data class PromoCode
    (
        val howToUse: String,
    ): CouponBottomSheetType()
}
