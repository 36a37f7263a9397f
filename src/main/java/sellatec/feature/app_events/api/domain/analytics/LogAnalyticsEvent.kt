/*
 * Wraps an AnalyticsEvent in an AppEvent so it can be passed through AppEventsDataSource.
 */
package sellatec.feature.app_events.api.domain.analytics

import sellatec.feature.app_events.api.AppEvent
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent

class LogAnalyticsEvent(val event: AnalyticsEvent) : AppEvent()
