package sellatec.feature.fueling_stepper.impl.presentation.model

import androidx.compose.ui.graphics.Color

/**
 * Position, velocity and alpha are vars so the painter can update each particle in place.
 */
data class Confetti(
    var x: Float,
    // Starts above the top edge of the canvas
    var y: Float = -50f,
    val color: Color,
    var velocityY: Float,
    var velocityX: Float,
    val size: Float,
    var alpha: Float = 1f,
)
