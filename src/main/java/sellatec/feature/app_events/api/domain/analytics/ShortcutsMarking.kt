/*
 * Four lazy shortcuts analytics values, each built by one Analytics call on first access.
 */
package sellatec.feature.app_events.api.domain.analytics

val shortcutsStep1 = lazy {
    Analytics.shortcutsOpen()
}

val shortcutsStep2 = lazy {
    Analytics.shortcutsLongPress()
}

val shortcutsStep3 = lazy {
    Analytics.shortcutsClickQrCode()
}

val shortcutsStep4 = lazy {
    Analytics.shortcutsClickTransactions()
}
