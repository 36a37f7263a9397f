/*
 * Saves the onboarding state through dataStoreSource in a viewModelScope coroutine. The call
 * returns before the write finishes.
 */
package sellatec.feature.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OnboardingViewModel.SaveOnBoardingStateLambda() {
    viewModelScope.launch {
        dataStoreSource.saveOnBoardingState()
    }
}
