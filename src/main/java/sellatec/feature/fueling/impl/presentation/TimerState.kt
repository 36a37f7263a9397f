package sellatec.feature.fueling.impl.presentation

/**
 * Whether the fuel level fill animation runs.
 */
sealed class TimerState {
    data object Started : TimerState()
    data object Stopped : TimerState()
}
