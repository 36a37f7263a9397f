/*
 * Bundles an event marking with an optional screen, action and two lists of key/value parameters.
 */
package sellatec.feature.app_events.api.domain.models.analytics

/**
 * Both aliases name Parameters itself, so the parameters and details lists accept the same
 * subclasses.
 */
typealias Items = Parameters
typealias Details = Parameters

class AnalyticsEvent(
    val eventMarking: EventMarking,
    val screen: Screens? = null,
    val action: Actions? = null,
    val parameters: List<Items>? = null,
    val details: List<Details>? = null,
)
