/*
 * Three lazy coupon values, backed by Analytics functions whose names start with promo.
 */
package sellatec.feature.app_events.api.domain.analytics

val couponsStep1 = lazy {
    Analytics.promoAddCoupons()
}

val couponsStep2 = lazy {
    Analytics.promoAddCouponsScanBarcode()
}

val couponsStep3 = lazy {
    Analytics.promoAddCouponsClickToMain()
}
