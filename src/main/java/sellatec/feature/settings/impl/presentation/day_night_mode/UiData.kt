/*
 * Immutable snapshot of the mode the day/night screen displays.
 */
package sellatec.feature.settings.impl.presentation.day_night_mode

import sellatec.core.common.api.models.DayNightMode

internal data class UiData(
    val mode: DayNightMode,
)
