/*
 * Draws one onboarding pager page by looking up the page index in the view model's onboardings
 * list and passing that entry and the pager state to OnboardingPage.
 */
package sellatec.feature.onboarding.presentation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class OnboardingPagerContent(
    private val viewModel: OnboardingViewModel,
    private val pagerState: PagerState,
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        OnboardingPage(
            onboarding = viewModel.onboardings.value[page],
            pagerState = pagerState,
        )
    }
}
