/*
 * Asks for coarse and fine location permission, makes sure device location settings are on, then
 * starts location updates through a data source taken from the Hilt application entry point. A
 * first effect starts the permission request and, half a second later, sets permissionsRequested,
 * which installs a lifecycle observer. On each resume with all permissions granted, that observer
 * checks settings through the Play services settings client. Its success, or the answer from the
 * system dialog, writes locationEnabled. A second effect keyed on that state then starts
 * observeLocation with the caller's callbacks or reports failure.
 */
package sellatec.core.common.utils

import android.Manifest
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.delay
import sellatec.core.common.api.LocationDataSourceEntryPoint

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestLocation(
    onGetLocation: (lat: String, log: String) -> Unit,
    onFailure: (exceptionMessage: String?) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null means no answer yet and starts nothing; false also keeps the settings dialog from being
    // offered again on later resumes.
    val locationEnabled = remember { mutableStateOf<Boolean?>(null) }
    val permissionsRequested = remember { mutableStateOf(false) }

    val permissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) {
        // Any result other than RESULT_OK, such as the user dismissing the dialog, becomes false.
        locationEnabled.value = it.resultCode == Activity.RESULT_OK
    }

    LaunchedEffect(Unit) {
        permissionsState.launchMultiplePermissionRequest()
        // The request call only launches the system dialog and does not wait for the answer, so
        // the flag flips after a fixed 500 ms, possibly while the dialog is still up; the
        // permission check on each resume covers that case.
        delay(500)
        permissionsRequested.value = true
    }

    val locationDataSource = EntryPointAccessors.fromApplication(
            context.applicationContext,
            LocationDataSourceEntryPoint::class.java,
        ).locationDataSource()

    // Restarts only when the value changes, so the true that each resumed settings check sets
    // again does not start a second observeLocation.
    LaunchedEffect(locationEnabled.value) {
        when (locationEnabled.value) {
            true -> locationDataSource.observeLocation(onGetLocation, onFailure)
            false -> onFailure("Geolocation is off")
            else -> Unit
        }
    }

    DisposableEffect(permissionsRequested.value) {
        var observer: LifecycleEventObserver? = null
        if (permissionsRequested.value) {
            // On resume, make sure location settings are on, asking the user to enable them if needed
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && permissionsState.allPermissionsGranted) {
                    val settingsRequest = LocationSettingsRequest.Builder()
                        .addLocationRequest(
                            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0L).build()
                        )
                        .build()
                    LocationServices.getSettingsClient(context)
                        .checkLocationSettings(settingsRequest)
                        .addOnSuccessListener { locationEnabled.value = true }
                        .addOnFailureListener { exception ->
                            if (exception is ResolvableApiException) {
                                // A resolvable failure shows the system dialog unless the user has
                                // already declined it. Its answer comes back through the launcher
                                // and sets locationEnabled.
                                if (locationEnabled.value != false) {
                                    launcher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                                }
                            } else {
                                // Failures that cannot be resolved go straight to onFailure; the
                                // message may be null, which the callback's nullable parameter
                                // allows.
                                onFailure(exception.message)
                            }
                        }
                }
            }
            // A lifecycle that is already resumed sends ON_RESUME to a newly added observer, so
            // the settings check runs at once when the flag turns true while the screen is
            // showing.
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            observer = lifecycleObserver
        }
        onDispose {
            observer?.let { lifecycleOwner.lifecycle.removeObserver(it) }
        }
    }
}
