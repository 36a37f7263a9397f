package sellatec.feature.onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OnboardingViewModel.SelectRegionManuallyLambda(
    region: Int,
) {
    viewModelScope.launch {
        // The region number is searched as text, e.g. 77 becomes "77".
        regionsRepository.searchRegions(region.toString())
    }
}
