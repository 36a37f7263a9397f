/*
 * Two lazy quiz values, each created on its first read.
 */
package sellatec.feature.app_events.api.domain.analytics

val quizStep1 = lazy {
    Analytics.quizOpen()
}

val quizStep2 = lazy {
    Analytics.quizAnswer()
}
