/*
 * Calls dataStoreSource.saveRequestColdLocation in a viewModelScope coroutine, so the write is
 * cancelled if the view model is cleared first.
 */
package sellatec.feature.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OnboardingViewModel.IgnoreRequestLocationLambda() {
    viewModelScope.launch {
        dataStoreSource.saveRequestColdLocation()
    }
}
