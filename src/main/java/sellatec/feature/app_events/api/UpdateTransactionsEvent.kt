/*
 * AppEvent data object with no fields; equality and hashCode come from the object itself.
 */
package sellatec.feature.app_events.api

data object UpdateTransactionsEvent : AppEvent()
