/*
 * Single lazy news value; its Analytics call runs once, when first read.
 */
package sellatec.feature.app_events.api.domain.analytics

val newsStep1 = lazy {
    Analytics.newsOpen()
}
