/*
 * Adapts a Compose activity-result launcher to the plain function type (IntentSenderRequest) ->
 * Unit, so callers taking such a function can start the request.
 */
package sellatec.core.common.utils

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class LauncherRequestFunction(
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) : (IntentSenderRequest) -> Unit {
    override fun invoke(request: IntentSenderRequest) {
        launcher.launch(request)
    }
}
