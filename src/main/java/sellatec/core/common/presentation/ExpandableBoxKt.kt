/*
 * Shows content in a box that expands or shrinks vertically as it appears or disappears. It also
 * scales the content from zero to full size when the box appears. enableEffects drives both the
 * scale animation and the visibility transition.
 */
@file:JvmName("ExpandableBoxKt")

package sellatec.core.common.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

@Composable
fun ExpandableBox(
    modifier: Modifier,
    enableEffects: Boolean,
    content: @Composable () -> Unit
) {
    // Showing grows the scale from 0 to 1 over 1000 ms. Hiding jumps the scale straight to 0
    // through a zero-length tween, so the content vanishes at once while the exit shrink is still
    // animating the box height.
    val scaleValue by animateFloatAsState(
        label = "",
        targetValue = if (enableEffects) 1f else 0f,
        animationSpec = tween(durationMillis = if (enableEffects) 1000 else 0, easing = FastOutSlowInEasing)
    )

    AnimatedVisibility(
        visible = enableEffects,
        enter = expandVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)),
        exit = shrinkVertically(animationSpec = spring(dampingRatio = 0.75f, stiffness = 400f))
    ) {
        Box(
            Modifier
                .then(modifier)
                .scale(scaleValue)
        ) {
            content()
        }
    }
}
