/*
 * Wraps two Float states so that reading each property returns the state's current value through
 * delegation.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

internal class FuelLevelTransition(
        waveShiftRatio: State<Float>,
        amplitudeRatio: State<Float>,
    ) {
        val waveShiftRatio by waveShiftRatio
        val amplitudeRatio by amplitudeRatio
    }
