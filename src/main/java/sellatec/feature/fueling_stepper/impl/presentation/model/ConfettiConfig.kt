package sellatec.feature.fueling_stepper.impl.presentation.model

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Gravity and airResistance are applied once per animation frame, so the motion depends on the
 * frame rate.
 */
internal data class ConfettiConfig(
    val particles: Int = 50,
    val maxY: Float,
    val gravity: Float = 0.2f,
    val airResistance: Float = 0.98f,
    val sizeRange: ClosedFloatingPointRange<Float>,
    val velocityYRange: ClosedFloatingPointRange<Float>,
    val velocityXRange: ClosedFloatingPointRange<Float>,
    val durationMillis: Int = 3000,
)
