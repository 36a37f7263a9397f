/*
 * Lazy value that reads the Analytics.transactionsOpen property instead of calling a function, on
 * first access.
 */
package sellatec.feature.app_events.api.domain.analytics

val transactionsStep1 = lazy {
    Analytics.transactionsOpen
}
