/*
 * Settings read by ConfettiPainter: particles below maxY are not drawn, and durationMillis sets
 * how long particles are stepped.
 */
package sellatec.feature.fueling_stepper.impl.presentation.model

import kotlin.ranges.ClosedFloatingPointRange

data class ConfettiConfig(
    val maxY: Float,
    val sizeRange: ClosedFloatingPointRange<Float>,
    val velocityYRange: ClosedFloatingPointRange<Float>,
    val velocityXRange: ClosedFloatingPointRange<Float>,
    val particles: Int = 50,
    val gravity: Float = 0.2f,
    val airResistance: Float = 0.98f,
    val durationMillis: Int = 3000,
)
