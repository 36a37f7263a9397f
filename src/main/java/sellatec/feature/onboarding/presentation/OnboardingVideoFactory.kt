/*
 * Serves two roles for the onboarding video. Given a Context, it builds a full-size PlayerView
 * bound to the view model's player. Given a DisposableEffectScope, it copies the lifecycle owner's
 * events into a MutableState until disposal. Payload and extra are untyped and are cast according
 * to kind.
 */
package sellatec.feature.onboarding.presentation

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.material.Colors
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import sellatec.core.common.presentation.theme.videoBackground

/**
 * For kind 0, receiver must be a Context and a PlayerView is returned. For any other kind, receiver must be a
 * DisposableEffectScope and a dispose result is returned.
 */
class OnboardingVideoFactory(
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any): Any {
        when (kind) {

            0 -> {
                val viewModel = payload as OnboardingViewModel
                val colors = extra as Colors
                return PlayerView(receiver as Context).apply {
                    // Zoom mode fills the whole view and crops the video instead of letterboxing
                    // it, so the aspect ratio is kept.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    player = viewModel.player
                    // Keeps the last shown frame when the player is reset, so the view does not go
                    // blank between items.
                    setKeepContentOnPlayerReset(true)
                    useController = false
                    setBackgroundColor(colors.videoBackground.toArgb())
                    // The shutter, shown before the first frame, has the same colour as the
                    // background, so the view stays one flat colour until video appears.
                    setShutterBackgroundColor(colors.videoBackground.toArgb())
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            }

            else -> {
                val lifecycleOwner = payload as LifecycleOwner
                val lifecycleState = extra as MutableState<Lifecycle.Event>

                // Each event overwrites the state, so readers see only the latest one. For
                // example, ON_PAUSE followed by ON_RESUME leaves ON_RESUME.
                val observer = LifecycleEventObserver { _, event -> lifecycleState.value = event }

                // On registration the lifecycle replays events up to its current state. If the
                // owner is already resumed, the state passes through ON_CREATE, ON_START and
                // ON_RESUME straight away.
                lifecycleOwner.lifecycle.addObserver(observer)

                // Removes the observer when the effect leaves composition or restarts, so the
                // lifecycle stops holding lifecycleState.
                return (receiver as DisposableEffectScope).onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

        }
    }
}
