/*
 * Serves as a PlayerView update callback that matches video playback to the last lifecycle event
 * held in shared state. On resume it resumes a GL video surface. If nothing is playing, it then
 * loads the raw video resource of the pager's current onboarding page into the view model's player
 * and starts playback. On pause it pauses the surface and the player, and it ignores all other
 * events.
 */
package sellatec.feature.onboarding.presentation

import android.net.Uri
import android.opengl.GLSurfaceView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView

class PlayerLifecycleHandler(
    private val viewModel: OnboardingViewModel,
    private val pagerState: PagerState,
    private val lifecycleState: MutableState<Lifecycle.Event>,
) : (PlayerView) -> Unit {

    override fun invoke(view: PlayerView) {
        val surfaceView = view.videoSurfaceView
        when (lifecycleState.value) {
            Lifecycle.Event.ON_RESUME -> {
                // GLSurfaceView needs onResume and onPause called alongside the host lifecycle so
                // its rendering thread runs only while visible.
                if (surfaceView is GLSurfaceView) {
                    (surfaceView as GLSurfaceView).onResume()
                }
                // Playback is rebuilt only when stopped, so a repeated resume while playing does
                // not reload the media item and restart the clip.
                if (!view.player?.isPlaying!!) {
                    val uri = Uri.Builder().apply {
                        scheme("android.resource")
                        // The pager's current page must be a valid index into onboardings, otherwise
                        // the lookup throws.
                        path(viewModel.onboardings.value[pagerState.currentPage].rawResId.toString())
                    }.build()
                    viewModel.player.setMediaItem(MediaItem.Builder().setUri(uri).build())
                    view.player?.play()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (surfaceView is GLSurfaceView) {
                    (surfaceView as GLSurfaceView).onPause()
                }
                view.player?.pause()
            }
            else -> { /* Do nothing */
            }
        }
    }
}
