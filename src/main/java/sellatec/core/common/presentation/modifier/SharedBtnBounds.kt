/*
 * Gives a shared-bounds modifier whose content slides up into place on entry and slides back down
 * on exit, each over 800 ms, while its bounds animate between the matched states.
 */
package sellatec.core.common.presentation.modifier

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.Modifier

/**
 * Both offset lambdas return the full height (it), so the content starts and ends one of its own
 * heights below its place. RemeasureToBounds re-measures the content at each animated size instead
 * of scaling it.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedTransitionScope.sharedBtnBounds(
    sharedContentState: SharedTransitionScope.SharedContentState,
    animatedVisibilityScope: AnimatedContentScope
) = Modifier.sharedBounds(
    sharedContentState = sharedContentState,
    animatedVisibilityScope = animatedVisibilityScope,
    enter = slideInVertically(
        animationSpec = tween(
            durationMillis = 800
        ),
        initialOffsetY = { it }
    ),
    exit = slideOutVertically(
        animationSpec = tween(
            durationMillis = 800
        ),
        targetOffsetY = { it }
    ),
    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
)
