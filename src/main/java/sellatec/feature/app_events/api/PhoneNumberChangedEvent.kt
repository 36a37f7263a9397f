/*
 * Payload-free data object AppEvent; all uses refer to one instance.
 */
package sellatec.feature.app_events.api

data object PhoneNumberChangedEvent : AppEvent()
