/*
 * Five lazy QR-code analytics values; each one's Analytics call is made once and cached.
 */
package sellatec.feature.app_events.api.domain.analytics

val qrCodeStep1 = lazy {
    Analytics.qrCodeOpen()
}

val qrCodeStep2 = lazy {
    Analytics.qrCodeScanneCode()
}

val qrCodeStep3 = lazy {
    Analytics.qrCodeRelatedQrCode()
}

val qrCodeStep4 = lazy {
    Analytics.qrCodeActivePromotion()
}

val qrCodeStep5 = lazy {
    Analytics.qrCodeShareQrCode()
}
