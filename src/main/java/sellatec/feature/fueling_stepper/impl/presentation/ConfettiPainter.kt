/*
 * Animates and draws confetti from shared state: a one-time effect steps every particle each frame
 * for the configured duration, and the canvas paints the current list.
 */
package sellatec.feature.fueling_stepper.impl.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import sellatec.feature.fueling_stepper.impl.presentation.model.Confetti
import sellatec.feature.fueling_stepper.impl.presentation.model.ConfettiConfig

@Composable
internal fun ConfettiPainter(
    confettiState: MutableState<List<Confetti>>,
    config: ConfettiConfig,
) {
    LaunchedEffect(Unit) {
        // The animated value is never read; animating 0 to 1 just runs the block on each frame for
        // durationMillis, 3000 ms by default.
        Animatable(0f).animateTo(
            targetValue = 1f,
            animationSpec = tween(config.durationMillis),
        ) {
            // Particles are updated in place on every animation frame
            val updatedConfetti = confettiState.value.map { confetti ->
                updateConfetti(confetti, config)
                // The result of updateConfetti is discarded, so the new list holds the same
                // particle instances.
                confetti
            }
            confettiState.value = updatedConfetti
        }
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        confettiState.value.forEach { confetti ->
            if (confetti.y <= config.maxY && confetti.alpha > 0f) {
                // Particles past maxY or fully transparent stay in the list but are not drawn;
                // size is a diameter, so size 10 gives radius 5.
                drawCircle(
                    color = confetti.color.copy(alpha = confetti.alpha),
                    radius = confetti.size / 2,
                    center = Offset(confetti.x, confetti.y),
                )
            }
        }
    }
}
