/*
 * Routes one callback by kind. Kinds 0 to 2 cast target to the view model and copy the typed text,
 * with spaces removed, into its state holder. Any other kind sets a graphics layer's alpha from a
 * numeric State. A target or value of the wrong type for the kind throws on the cast.
 */
package sellatec.feature.change.password.card.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class PasswordFieldUpdater(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val vm = target as ChangePasswordViewModel
                val oldPassword = value as String

                val state = vm.stateHolder
                state.value = state.value.copy(oldPassword = oldPassword.replace(" ", ""))
            }
            1 -> {
                val vm = target as ChangePasswordViewModel
                val password = value as String

                val state = vm.stateHolder
                // Spaces are removed before the cut, so "Ab 1" becomes "Ab1", and longer input
                // keeps its first 16 characters.
                state.value = state.value.copy(newPassword = password.replace(" ", "").take(16))
            }
            2 -> {
                val vm = target as ChangePasswordViewModel
                val passwordConfirm = value as String

                val state = vm.stateHolder
                state.value = state.value.copy(newPasswordConfirm = passwordConfirm.replace(" ", "").take(16))
            }
            else -> {
                val state = target as State<Number>
                val scope = value as GraphicsLayerScope
                scope.alpha = state.value.toFloat()
            }
        }
    }
}
