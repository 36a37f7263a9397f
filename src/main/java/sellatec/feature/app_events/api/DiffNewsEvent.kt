/*
 * Single-instance AppEvent with no fields, so receivers can match it directly by equality.
 */
package sellatec.feature.app_events.api

data object DiffNewsEvent : AppEvent()
