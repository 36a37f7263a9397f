/*
 * Compose state holding the current ShakeConfig; while it is null, Modifier.shake does nothing.
 */
package sellatec.core.common.presentation.shake

import androidx.compose.runtime.mutableStateOf

class ShakeController {
    val state = mutableStateOf<ShakeConfig?>(null)
}
