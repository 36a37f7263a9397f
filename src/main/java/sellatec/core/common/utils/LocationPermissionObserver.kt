/*
 * Reacts to the first lifecycle resume after a location permission prompt and routes the outcome.
 * On ON_RESUME it detaches itself through observerRef. If every permission is granted, it asks the
 * Hilt-provided location data source to request location. If permissions were revoked and a
 * rationale should be shown, it sets rationaleState to false. Otherwise it reports cancellation
 * through onCanceled. Other lifecycle events are ignored.
 */
package sellatec.core.common.utils

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import kotlin.jvm.internal.Ref
import sellatec.core.common.api.LocationDataSourceEntryPoint

class LocationPermissionObserver @OptIn(ExperimentalPermissionsApi::class) constructor(
    private val observerRef: Ref.ObjectRef<LifecycleEventObserver?>,
    private val permissionsState: MultiplePermissionsState,
    private val context: Context,
    private val onCanceled: (String) -> Unit,
    private val owner: LifecycleOwner,
    private val permissionLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val rationaleState: MutableState<Boolean?>
) : LifecycleEventObserver {
    @OptIn(ExperimentalPermissionsApi::class)
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Detaching before acting makes this run on one resume only; if observerRef is still
            // null, the observer stays registered and later resumes repeat the work.
            observerRef.element?.let { owner.lifecycle.removeObserver(it) }
            val granted =
                permissionsState.allPermissionsGranted
            // Both must hold: at least one permission is missing and the system advises showing a
            // rationale.
            val isRevokedPermissionOrFirstAsk =
                permissionsState.revokedPermissions.isNotEmpty() && permissionsState.shouldShowRationale
            if (granted) {
                val applicationContext = context.applicationContext
                val getLocationDataSource =
                    EntryPoints.get(
                        Contexts.getApplication(applicationContext.applicationContext),
                        LocationDataSourceEntryPoint::class.java
                    )
                        .locationDataSource()
                // The wrapped launcher lets the data source start an intent-sender request, and
                // its Boolean result is written to rationaleState.
                getLocationDataSource.requestLocation(
                    LauncherRequestFunction(permissionLauncher),
                ) { enabled: Boolean -> rationaleState.value = enabled }
            } else if (isRevokedPermissionOrFirstAsk) {
                rationaleState.value = false
            } else {
                onCanceled("Canceled")
            }
        }
    }
}
