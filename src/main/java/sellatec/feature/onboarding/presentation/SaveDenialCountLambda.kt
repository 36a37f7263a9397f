/*
 * Saves one more denial than denialCountState holds, so a state of 2 saves 3. The state changes
 * only when ReadDenialCountLambda collects the new stored value.
 */
package sellatec.feature.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OnboardingViewModel.SaveDenialCountLambda() {
    viewModelScope.launch {
        dataStoreSource.saveCountDenialsGeoPermission(
            data = denialCountState.value.inc(),
        )
    }
}
