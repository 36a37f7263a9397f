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
        // The animated value itself is unused; the animation only drives per-frame updates for
        // durationMillis.
        Animatable(0f).animateTo(
            targetValue = 1f,
            animationSpec = tween(config.durationMillis),
        ) {
            // Particles are updated in place on every animation frame
            val updatedConfetti = confettiState.value.map { confetti ->
                val newVelocityX = confetti.velocityX * config.airResistance
                val newVelocityY = confetti.velocityY * config.airResistance
                val newX = confetti.x + newVelocityX
                val newY = confetti.y + newVelocityY
                // Gravity is added after this frame's move, so it only shifts the next frame's
                // position.
                val newVelocityYWithGravity = newVelocityY + config.gravity

                confetti.x = newX
                confetti.y = newY
                confetti.velocityX = newVelocityX
                confetti.velocityY = newVelocityYWithGravity
                // Alpha fades linearly with depth: at half of maxY it is 0.5, and above the top
                // edge it stays 1.
                confetti.alpha = (1f - newY / config.maxY).coerceIn(0f, 1f)
                confetti
            }
            confettiState.value = updatedConfetti
        }
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        // Particles past maxY or fully faded are skipped but stay in the list.
        confettiState.value.forEach { confetti ->
            if (confetti.y <= config.maxY && confetti.alpha > 0f) {
                // Size is the diameter.
                drawCircle(
                    color = confetti.color.copy(alpha = confetti.alpha),
                    radius = confetti.size / 2,
                    center = Offset(confetti.x, confetti.y),
                )
            }
        }
    }
}
