/*
 * Field-less data object subclass of AppEvent, shared as a single instance.
 */
package sellatec.feature.app_events.api

data object PasswordChangedEvent : AppEvent()
