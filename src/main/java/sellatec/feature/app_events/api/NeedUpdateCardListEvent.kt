/*
 * Singleton AppEvent with no fields, matched by type or by equality.
 */
package sellatec.feature.app_events.api

data object NeedUpdateCardListEvent : AppEvent()
