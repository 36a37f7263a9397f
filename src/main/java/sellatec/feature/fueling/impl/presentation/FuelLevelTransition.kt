package sellatec.feature.fueling.impl.presentation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.getValue

/**
 * Delegated properties read the animation's current value on every access, so readers follow the
 * running transition.
 */
private class FuelLevelTransition(
        waveShiftRatio: InfiniteTransition.TransitionAnimationState<Float>,
        amplitudeRatio: InfiniteTransition.TransitionAnimationState<Float>,
    ) {
        val waveShiftRatio by waveShiftRatio
        val amplitudeRatio by amplitudeRatio
    }
