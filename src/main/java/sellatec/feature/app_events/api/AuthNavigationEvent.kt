/*
 * Stateless AppEvent object; being a data object gives it equality and a readable toString.
 */
package sellatec.feature.app_events.api

data object AuthNavigationEvent : AppEvent()
