/*
 * Keeps denialCountState in step with the stored geo-permission denial count. Each emitted value
 * is written on mainDispatcher for as long as viewModelScope is active.
 */
package sellatec.feature.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun OnboardingViewModel.ReadDenialCountLambda() {
    viewModelScope.launch {
        dataStoreSource.readCountDenialsGeoPermission().collect { flow ->
            withContext(dispatcherProvider.mainDispatcher) {
                denialCountState.value = flow
            }
        }
    }
}
