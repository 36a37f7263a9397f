/*
 * Handles chosen coordinates in appScope on ioDispatcher. It first saves the cold location
 * request, then looks up the nearest region.
 */
package sellatec.feature.onboarding.presentation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal fun OnboardingViewModel.SelectRegionByLocationLambda(
    latitude: Double,
    longitude: Double,
) {
    appScope.launch(dispatcherProvider.ioDispatcher) {
        // This runs before the lookup, so it is stored even if the lookup fails or never
        // completes.
        dataStoreSource.saveRequestColdLocation()
        // The flow is collected only for its side effects
        regionsRepository.observeNearestRegion(
            latitude = latitude,
            longitude = longitude,
        ).collect()
    }
}
