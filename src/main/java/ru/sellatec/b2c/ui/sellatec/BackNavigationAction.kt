/*
 * Runs as a plain no-argument function object, so a caller can hand it anywhere a back handler
 * lambda is expected and invoke it on each back press.
 */
package ru.sellatec.b2c.ui.sellatec

import android.content.Context
import androidx.navigation.NavController
import sellatec.core.common.presentation.shake.ShakeConfig
import sellatec.core.common.presentation.shake.ShakeController
import sellatec.core.common.utils.findActivity

// Closes the activity on the main screen, otherwise shakes and pops the back stack.
class BackNavigationAction(
    val navController: NavController,
    val context: Context,
    val shakeController: ShakeController
) : () -> Unit {
    override fun invoke() {
        // A null current destination fails this check, so it falls through to the else branch and
        // pops.
        if (navController.currentDestination?.route == "main") {
            context.findActivity().finish()
        } else {
            // Writing this config triggers the shake; the same values are used for tab taps in the
            // bottom bar.
            shakeController.state.value = ShakeConfig(iterations = 1, intensity = 700f, scaleX = -0.03f, scaleY = -0.03f)
            navController.popBackStack()
        }
    }
}
