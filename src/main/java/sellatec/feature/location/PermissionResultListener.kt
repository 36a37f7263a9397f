/*
 * Checks, when an activity result arrives, whether fine location permission is now granted, and if
 * so runs the callback held in the shared state. The state is read at that moment, so the latest
 * stored action runs.
 */
package sellatec.feature.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

class PermissionResultListener(
    private val context: Context,
    private val onGranted: MutableState<() -> Unit>
): (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (
            ContextCompat.checkSelfPermission(
                context, ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted.value()
        }
    }

}
