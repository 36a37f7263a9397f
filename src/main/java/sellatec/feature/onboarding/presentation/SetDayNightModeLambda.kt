/*
 * Stores the chosen DayNightMode. themeState follows only when ObserveDayNightModeLambda reads the
 * stored mode back.
 */
package sellatec.feature.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.DayNightMode

internal fun OnboardingViewModel.SetDayNightModeLambda(
    mode: DayNightMode,
) {
    viewModelScope.launch {
        dataStoreSource.setDayNightMode(mode)
    }
}
