/*
 * Returns a copy of the preferences in which only the day/night mode is replaced.
 */
package sellatec.core.data_store.impl.data

import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.api.domain.models.StorePreferences

internal fun StorePreferences.setDayNightMode(
    mode: DayNightMode,
): StorePreferences = copy(dayNightMode = mode)
