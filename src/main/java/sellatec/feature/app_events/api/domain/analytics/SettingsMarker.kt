/*
 * Eight lazy settings analytics values, one for each Analytics settings call; each call runs once,
 * on the first read, and the result is cached for every later read.
 */
package sellatec.feature.app_events.api.domain.analytics

val settingsStep1 = lazy {
    Analytics.settingsOpen()
}

val settingsStep2 = lazy {
    Analytics.settingsChangePhoneNumber()
}

val settingsStep3 = lazy {
    Analytics.settingsChangeEmail()
}

val settingsStep4 = lazy {
    Analytics.settingsChangePassword()
}

val settingsStep5 = lazy {
    Analytics.settingsChangeAppTheme()
}

val settingsStep6 = lazy {
    Analytics.settingsChangeCity()
}

val settingsStep7 = lazy {
    Analytics.settingsPrivacySettings()
}

val settingsStep8 = lazy {
    Analytics.settingsNotificationsSettings()
}
