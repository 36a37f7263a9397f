/*
 * Mirrors the stored day/night mode into themeState. Each value from readDayNightMode replaces
 * only the mode field, on dispatcherProvider.mainDispatcher.
 */
package sellatec.feature.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun OnboardingViewModel.ObserveDayNightModeLambda() {
    viewModelScope.launch {
        // Collection lasts as long as viewModelScope, so it stops when the view model is cleared.
        dataStoreSource.readDayNightMode().collect { flow ->
            withContext(dispatcherProvider.mainDispatcher) {
                themeState.value = themeState.value.copy(mode = flow)
            }
        }
    }
}
