/*
 * Single lazy card-details value; its Analytics call runs at the first read.
 */
package sellatec.feature.app_events.api.domain.analytics

val cardDetailsStep1 = lazy {
    Analytics.cardDetailsOpen()
}
