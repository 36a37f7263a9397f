/*
 * Player listener that flags any playback error by setting the view model's playbackErrorState to
 * true. Nothing here sets it back to false.
 */
package sellatec.feature.onboarding.presentation

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlaybackErrorListener(
    private val viewModel: OnboardingViewModel,
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        viewModel.playbackErrorState.value = true
    }
}
