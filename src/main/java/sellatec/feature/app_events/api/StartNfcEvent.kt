/*
 * Payload-free AppEvent singleton, never equal to the separate StopNfcEvent object.
 */
package sellatec.feature.app_events.api

data object StartNfcEvent : AppEvent()
