/*
 * Three lazily built account-deletion analytics values; each Analytics call runs once, on the
 * first read of value.
 */
package sellatec.feature.app_events.api.domain.analytics

val accountDeleteStep1 = lazy {
    Analytics.settingsAccountDeletePopupShown()
}

val accountDeleteStep2 = lazy {
    Analytics.settingsAccountDeletePopupConfirmShown()
}

val accountDeleteStep3 = lazy {
    Analytics.settingsAccountDeletePopupConfirmDeleteAccount()
}
