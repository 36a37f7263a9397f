/*
 * Payload-free AppEvent singleton, never equal to the separate StartNfcEvent object.
 */
package sellatec.feature.app_events.api

data object StopNfcEvent : AppEvent()
