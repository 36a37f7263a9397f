/*
 * Plain class rather than an object, so each instance is distinct and equals is identity.
 */
package sellatec.feature.app_events.api

class ChangePaymentDataEvent : AppEvent()
