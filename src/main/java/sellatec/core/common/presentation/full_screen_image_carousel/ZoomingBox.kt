/*
 * Wraps content in a full-size box that reports single taps and lets a multi-touch gesture zoom it
 * between 1x and 3x and pan it. Gesture code only writes the target states scaleState and
 * offsetState through GestureTransformHandler, while the graphics layer draws animated copies of
 * them. The box center is written into offsetBaseState after each composition, and the handler
 * measures the finger centroid from it. When a gesture ends, offset animation is turned back on,
 * and a fully zoomed-out view returns to center.
 */
package sellatec.core.common.presentation.full_screen_image_carousel

import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

@Composable
fun ZoomingBox(modifier: Modifier, onTap: () -> Unit, content: @Composable () -> Unit) {
    val scaleState = remember { mutableFloatStateOf(1f) }
    val offsetState = remember { mutableStateOf(Offset.Zero) }
    // Controls whether offset changes animate: true at first and after each gesture, false while a
    // gesture runs.
    var isZoom by remember { mutableStateOf(true) }
    val offsetBaseState = remember { mutableStateOf(Offset.Zero) }

    // A damping ratio below 1 lets each zoom change overshoot a little before it settles.
    val scale by animateFloatAsState(
        targetValue = scaleState.floatValue,
        animationSpec = FloatSpringSpec(
            dampingRatio = 0.6f,
            stiffness = 1000f
        ),
        label = "scaleFree"
    )
    // With a duration of 0, the tween jumps straight to the target, so the drawn offset tracks the
    // fingers.
    val offset by animateValueAsState(
        targetValue = offsetState.value,
        typeConverter = Offset.VectorConverter,
        animationSpec = tween(
            durationMillis = if (isZoom) 300 else 0,
            delayMillis = 0
        ),
        label = "offsetFree"
    )

    BoxWithConstraints(
        modifier = modifier
            .padding(0.dp)
            .fillMaxSize(1f)
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { onTap() }
                )
            }
            .pointerInput("zoom") {
                detectCustomTransformGestures(
                    PointerEventPass.Main,
                    {
                        // Offset follows the fingers without animation while a gesture is running
                        isZoom = false
                    },
                    GestureTransformHandler(
                        scaleState,
                        offsetState,
                        offsetBaseState
                    ),
                    {
                        isZoom = true
                        // The handler never sets the scale below 1, so this only catches the fully
                        // zoomed-out case. That recentering animates over 300 ms because isZoom
                        // was just set.
                        if (scaleState.floatValue <= 1f) {
                            offsetState.value = Offset.Zero
                        }
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // Zoom is applied around the center of the box
        val center = Offset(constraints.maxWidth / 2f, constraints.maxHeight / 2f)
        // SideEffect runs after the composition is applied, so the handler reads the center for
        // the latest constraints.
        SideEffect { offsetBaseState.value = center }
        Box(
            modifier = Modifier.graphicsLayer {
                scaleX = scale
                scaleY = scale
                // The offset holds how far the content moved away, so it is negated. For example,
                // offset (100, 0) at scale 2 moves the point 100 px right of center to 200 px,
                // then back to 100 px.
                translationX = -offset.x
                translationY = -offset.y
            }
        ) {
            content()
        }
    }
}
