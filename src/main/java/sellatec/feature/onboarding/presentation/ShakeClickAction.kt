/*
 * Click action that gives long-press haptic feedback and starts a one-iteration shake on the
 * ShakeController, then runs the action picked by kind. Kind 0 flips the theme between Day and
 * Night, and kind 1 moves onboarding to the country screen. Any other kind sets a Boolean state to
 * true. Payload must be the view model for kinds 0 and 1 and a MutableState<Boolean> otherwise.
 */
package sellatec.feature.onboarding.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.ShakeController

class ShakeClickAction(
    val view: View,
    val shakeController: ShakeController,
    val payload: Any?,
    val kind: Int
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {

            0 -> {
                val viewModel = payload as OnboardingViewModel
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                shakeController.state.value = ShakeConfig(
                    iterations = 1,
                    intensity = 1000f,
                    scaleX = -0.05f,
                    scaleY = -0.05f
                )
                val current = viewModel.themeData.value.mode
                // Any mode other than Night switches to Night. Night goes back to Day.
                val mode = if (current == DayNightMode.Night) DayNightMode.Day else DayNightMode.Night
                viewModel.setDayNightMode(mode)
            }

            1 -> {
                val viewModel = payload as OnboardingViewModel
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                shakeController.state.value = ShakeConfig(
                    iterations = 1,
                    intensity = 1000f,
                    scaleX = -0.05f,
                    scaleY = -0.05f
                )
                // Writing screenTypeState changes the screen that the onboarding AnimatedContent
                // shows next.
                viewModel.screenTypeState.value = OnboardingViewModel.ScreenType.COUNTRY
            }

            else -> {
                // The cast checks only for MutableState. The Boolean type argument is erased.
                val permissionState = payload as MutableState<Boolean>
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                shakeController.state.value = ShakeConfig(
                    iterations = 1,
                    intensity = 1000f,
                    scaleX = -0.05f,
                    scaleY = -0.05f
                )
                permissionState.value = true
            }

        }
    }
}
