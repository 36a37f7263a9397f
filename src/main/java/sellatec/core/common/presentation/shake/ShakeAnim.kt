/*
 * Shakes a composable on demand: rememberShakeController keeps one ShakeController across
 * recompositions, and Modifier.shake watches its state. While the state holds a ShakeConfig, one
 * Animatable swings between +1 and -1 for iterations + 1 steps and then returns to 0. Each frame
 * multiplies that value by the config's rotation, scale and offset amounts. A null state returns
 * the modifier unchanged.
 */
package sellatec.core.common.presentation.shake

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun rememberShakeController() = remember { ShakeController() }

fun Modifier.shake(
    shakeController: ShakeController
) = this.composed {
    shakeController.state.value?.let { config ->
        val shake = remember { Animatable(0f) }
        // The effect is keyed on the config itself, and ShakeConfig equality includes its creation
        // time, so each newly built config relaunches the loop even when its settings are
        // identical.
        LaunchedEffect(shakeController.state.value) {
            // Swing to +1 on even steps and -1 on odd steps, then settle back at rest.
            if (0 <= config.iterations) {
                // With the default 4 iterations, i runs from 0 to 4, giving five swings: +1, -1,
                // +1, -1, +1.
                for (i in 0..config.iterations) {
                    if ((i % 2) == 0) {
                        shake.animateTo(
                            targetValue = 1f,
                            animationSpec = if (config.animationType == AnimationType.SPRING
                            )
                                spring(stiffness = config.intensity)
                            else
                                tween(durationMillis = 400, delayMillis = 100)
                        )
                    } else {
                        shake.animateTo(
                            targetValue = -1f,
                            animationSpec = spring(stiffness = config.intensity)
                        )
                    }
                }
            }
            // This uses animateTo's default spring, so the element settles back to its resting
            // transform after the last swing.
            shake.animateTo(0f)
        }
        this
            .rotate(degrees = shake.value * config.rotate)
            .graphicsLayer {
                rotationX = shake.value * 0f
                rotationY = shake.value * config.rotateY
            }
            .scale(
                scaleX = 1f + (shake.value * config.scaleX),
                scaleY = 1f + (shake.value * config.scaleY)
            )
            .offset {
                IntOffset(
                    x = (shake.value * config.translateX).roundToInt(),
                    y = (shake.value * config.translateY).roundToInt()
                )
            }
    }
        ?: this
}
