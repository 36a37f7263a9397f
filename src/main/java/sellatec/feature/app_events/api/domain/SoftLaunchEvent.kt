/*
 * Field-less AppEvent data object; a single shared instance with a name-based toString.
 */
package sellatec.feature.app_events.api.domain

import sellatec.feature.app_events.api.AppEvent

data object SoftLaunchEvent : AppEvent()
