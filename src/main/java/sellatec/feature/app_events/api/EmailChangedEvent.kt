/*
 * AppEvent singleton with no payload; its toString prints the object name.
 */
package sellatec.feature.app_events.api

data object EmailChangedEvent : AppEvent()
