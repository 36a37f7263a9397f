/*
 * Abstract base type with no members for every event that AppEventsDataSource accepts.
 */
package sellatec.feature.app_events.api

abstract class AppEvent
