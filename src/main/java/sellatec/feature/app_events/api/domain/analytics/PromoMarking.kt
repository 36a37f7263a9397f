/*
 * Holds two lazy promo values plus promoOpenDetails, which builds a new AnalyticsEvent on each
 * call because the id and name vary.
 */
package sellatec.feature.app_events.api.domain.analytics

import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

val promoStep1 = lazy {
    Analytics.promoOpen()
}

val promoStep2 = lazy {
    Analytics.promoResetFilters()
}

/**
 * Both arguments may be null and are passed straight to Parameters.Id and Parameters.PromoName;
 * nulls are not filtered out here, so the list always has two items.
 */
fun promoOpenDetails(id: String?, promoName: String?): AnalyticsEvent =
    AnalyticsEvent(
        eventMarking = EventMarking.Promo,
        screen = Screens.PromoDetails,
        action = Actions.OpenScreen,
        parameters = listOf(
            Parameters.Id(id),
            Parameters.PromoName(promoName),
        )
    )
