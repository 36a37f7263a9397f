/*
 * No-payload AppEvent object; every reference to it compares equal.
 */
package sellatec.feature.app_events.api

data object MainCardEvent : AppEvent()
