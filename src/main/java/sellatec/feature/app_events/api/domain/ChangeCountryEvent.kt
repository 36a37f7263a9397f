/*
 * Ordinary class, so two instances never compare equal; receivers should match it by type.
 */
package sellatec.feature.app_events.api.domain

import sellatec.feature.app_events.api.AppEvent

class ChangeCountryEvent : AppEvent()
