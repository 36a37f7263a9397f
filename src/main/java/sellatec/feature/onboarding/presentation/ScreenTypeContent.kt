/*
 * Picks the onboarding screen for one AnimatedContent target state. Each screen receives modifiers
 * from shared-element helpers, so elements with matching keys morph between screens. Every screen
 * shares the "furtherBtn" bounds. THEME and LOCATION also share the "imageOnboarding" scale and
 * the "actionBtn" bounds, and LOCATION and COUNTRY receive the onContinue callback. The
 * AnimatedContentScope argument ties each shared element to the current enter and exit animation.
 */
package sellatec.feature.onboarding.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import sellatec.core.common.presentation.modifier.sharedBtnBounds
import sellatec.core.common.presentation.modifier.sharedImageScale

/**
 * A new instance is built for every target state that AnimatedContent composes. It only holds the
 * scope, view model and callback needed to draw that screen.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class ScreenTypeContent(
    val transitionScope: SharedTransitionScope,
    val viewModel: OnboardingViewModel,
    val onContinue: () -> Unit
) {

    // The composable content is called directly; the Compose compiler passes composer and flags.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        screenType: OnboardingViewModel.ScreenType
    ) {
        val content: @Composable () -> Unit = {
            when (screenType) {
                // Elements pair up only when keys match across screens. Going from ONBOARDING to
                // THEME, only "furtherBtn" is shared, so the image and the action button simply
                // fade.
                OnboardingViewModel.ScreenType.ONBOARDING -> OnboardingVideo(
                    transitionScope.sharedBtnBounds(
                        transitionScope.rememberSharedContentState("furtherBtn"),
                        it
                    ),
                    viewModel
                )

                OnboardingViewModel.ScreenType.THEME -> OnboardingTheme(
                    transitionScope.sharedBtnBounds(
                        transitionScope.rememberSharedContentState("furtherBtn"),
                        it
                    ),
                    transitionScope.sharedImageScale(
                        transitionScope.rememberSharedContentState("imageOnboarding"),
                        it
                    ),
                    transitionScope.sharedBtnBounds(
                        transitionScope.rememberSharedContentState("actionBtn"),
                        it
                    ),
                    viewModel
                )

                // LOCATION uses the same three keys as THEME, so switching between those two
                // morphs the further button, the image and the action button together.
                OnboardingViewModel.ScreenType.LOCATION -> OnboardingLocation(
                    transitionScope.sharedBtnBounds(
                        transitionScope.rememberSharedContentState("furtherBtn"),
                        it
                    ),
                    transitionScope.sharedImageScale(
                        transitionScope.rememberSharedContentState("imageOnboarding"),
                        it
                    ),
                    transitionScope.sharedBtnBounds(
                        transitionScope.rememberSharedContentState("actionBtn"),
                        it
                    ),
                    onContinue,
                    viewModel
                )

                // COUNTRY shares only "furtherBtn", so the button is the one element that carries
                // over from any earlier screen.
                OnboardingViewModel.ScreenType.COUNTRY -> CountrySelectionScreen(
                    transitionScope.sharedBtnBounds(
                        transitionScope.rememberSharedContentState("furtherBtn"),
                        it
                    ),
                    onContinue,
                    viewModel
                )
            }
        }
        content.invoke()
    }
}
