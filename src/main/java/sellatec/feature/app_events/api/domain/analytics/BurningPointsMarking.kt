/*
 * Lazily built burning-points analytics value, created once on first access.
 */
package sellatec.feature.app_events.api.domain.analytics

val burningPointsStep1 = lazy {
    Analytics.burningPointsModalShown()
}
