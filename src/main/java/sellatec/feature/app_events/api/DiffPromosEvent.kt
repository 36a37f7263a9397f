/*
 * Field-less data object AppEvent; every sender shares the one instance.
 */
package sellatec.feature.app_events.api

data object DiffPromosEvent : AppEvent()
