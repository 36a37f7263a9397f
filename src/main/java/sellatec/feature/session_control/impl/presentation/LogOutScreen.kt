/*
 * Composable screen taking a SessionControlComponent; its body emits no UI.
 */
package sellatec.feature.session_control.impl.presentation

import androidx.compose.runtime.Composable

@Composable
internal fun LogOutScreen(component: SessionControlComponent) {
}
