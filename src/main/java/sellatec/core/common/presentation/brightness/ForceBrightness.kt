/*
 * Applies two window overrides to the hosting activity for as long as this composable stays in
 * composition: full screen brightness and FLAG_SECURE. Each override lives in its own
 * DisposableEffect keyed on Unit, so it is set once on entry and undone in onDispose on exit.
 */
package sellatec.core.common.presentation.brightness

import android.provider.Settings
import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun ForceBrightnessWithFlagSecure() {
    val context = LocalContext.current
    // Throws IllegalArgumentException when there is no hosting activity, because both effects need
    // its window.
    val activity = requireNotNull(LocalActivity.current)

    val initialBrightness = try {
        Settings.System.getFloat(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (e: Exception) {
        // If the read fails, the brightness effect is skipped entirely, but FLAG_SECURE still
        // applies.
        null
    }

    // Force full brightness while shown, restore system brightness on exit
    initialBrightness?.let {
        DisposableEffect(Unit) {
            val attrs = activity.window.attributes
            attrs.screenBrightness = 1f
            activity.window.attributes = attrs
            onDispose {
                activity.window.apply {
                    // -1f means no override in WindowManager, so the window goes back to the
                    // system brightness, not to the value read above.
                    attrs.screenBrightness = -1f
                    attributes = attrs
                }
            }
        }
    }

    // Block screenshots and screen recording while shown
    DisposableEffect(Unit) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        onDispose { activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }
}

@Composable
fun forceBrightness() = ForceBrightnessWithFlagSecure()
