package sellatec.feature.rating.impl.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.ShakeController

/**
 * Remembers that the field was focused once and shakes it on every later focus change.
 */
class FocusShakeListener(
    private val shakeController: ShakeController,
    private val focusedState: MutableState<Boolean>,
) : (FocusState) -> Unit {
    /**
     * Once focused, focusedState stays true, so every later callback, including loss of focus,
     * shakes the field. Before the first focus, nothing happens.
     */
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            focusedState.value = true
        }
        if (focusedState.value) {
            shakeController.state.value = ShakeConfig(iterations = 2, intensity = 1000f, scaleX = -0.03f, scaleY = -0.03f)
        }
    }
}
