/*
 * Four lazy products analytics values; each Analytics call runs once, on its first access.
 */
package sellatec.feature.app_events.api.domain.analytics

val productsStep1 = lazy {
    Analytics.productsOpen()
}

val productsStep2 = lazy {
    Analytics.productsSlider()
}

val productsStep3 = lazy {
    Analytics.productsVideo()
}

val productsStep4 = lazy {
    Analytics.productsBackToAppPartnerPage()
}
