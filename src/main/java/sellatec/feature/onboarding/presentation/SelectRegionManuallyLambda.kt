/*
 * Passes the region number as text to searchRegions, in appScope on ioDispatcher. The result is
 * discarded.
 */
package sellatec.feature.onboarding.presentation

import kotlinx.coroutines.launch

internal fun OnboardingViewModel.SelectRegionManuallyLambda(
    region: Int,
) {
    appScope.launch(dispatcherProvider.ioDispatcher) {
        regionsRepository.searchRegions(region.toString())
    }
}
