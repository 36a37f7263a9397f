/*
 * Payload-free AppEvent singleton; as a data object, its toString prints its name.
 */
package sellatec.feature.app_events.api

data object AllowInitAppEvent : AppEvent()
