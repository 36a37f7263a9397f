package sellatec.feature.app_events.api.domain.models.analytics

/**
 * Only eventMarking is required; every other part defaults to null.
 */
class AnalyticsEvent(
    val eventMarking: EventMarking,
    val screens: Screens? = null,
    val actions: Actions? = null,
    val items: List<Items>? = null,
    val details: List<Details>? = null,
)
