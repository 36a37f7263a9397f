/*
 * Gives a shared-bounds modifier whose content grows in and shrinks out while its bounds animate
 * between matched states in a SharedTransitionScope.
 */
package sellatec.core.common.presentation.modifier

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.ui.Modifier

/**
 * Entry scales from 10% to full size over 600 ms. Exit runs a fade and a scale-out together over
 * 300 ms, both with FastOutLinearIn easing, so the content leaves in half the time it took to
 * arrive. RemeasureToBounds re-measures the content at each animated bound.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedTransitionScope.sharedImageScale(
    sharedContentState: SharedTransitionScope.SharedContentState,
    animatedVisibilityScope: AnimatedContentScope
) = Modifier.sharedBounds(
    sharedContentState = sharedContentState,
    animatedVisibilityScope = animatedVisibilityScope,
    enter = scaleIn(
        animationSpec = tween(
            durationMillis = 600
        ),
        initialScale = 0.1f
    ),
    exit = fadeOut(
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutLinearInEasing
        ),
    ).plus(
        scaleOut(
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutLinearInEasing
            )
        )
    ),
    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
)
