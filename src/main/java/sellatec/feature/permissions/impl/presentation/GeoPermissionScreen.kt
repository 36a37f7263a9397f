/*
 * Shows the fine-location permission prompt and decides what its allow button does. While the
 * screen is resumed, it leaves through navigationBack once the permission is granted. The allow
 * handler reads a stored flag from the ViewModel's DataStoreSource and combines it with the
 * accompanist status into a PermissionDetailStatus. It then launches the system request, navigates
 * back, or opens this app's settings page. The later button and the navigation icon only navigate
 * back.
 */
package sellatec.feature.permissions.impl.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sellatec.feature.permissions.api.utils.PermissionDetailStatus
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GeoPermissionScreen(
    navigationBack: () -> Unit,
    model: GeoPermissionViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Tied to the composition, so an allow-click coroutine is cancelled if the screen leaves.
    val scope = rememberCoroutineScope()

    val permissionState =
        rememberPermissionState(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
        )

    val owner = LocalLifecycleOwner.current
    val isRequest = remember { mutableStateOf(false) }
    // Keyed on Unit so it starts once; repeatOnLifecycle reruns the check each time the screen
    // returns to RESUMED, for example after access is granted in settings or in the system dialog.
    LaunchedEffect(Unit) {
        owner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            if (permissionState.status is PermissionStatus.Granted) {
                navigationBack()
            }
        }
    }

    PermissionContent(
        title = stringResource(R.string.permissions_titles_geo_title),
        message = stringResource(R.string.permissions_titles_geo_message),
        onNavigationIconClick = navigationBack,
        onAllowButtonClick = {
            scope.launch {
                // Only a stored true counts; a false or null first value gives false.
                val isFirstPermissionRequest =
                    model.dataStoreSource.readFirstActionGeoPermission().first() == true
                // Covers both accompanist statuses, so no else branch is needed.
                val detailStatus = when (permissionState.status) {
                    is PermissionStatus.Denied -> {
                        // Denied without rationale after the first request: only the app settings can grant it.
                        if (!(permissionState.status as PermissionStatus.Denied).shouldShowRationale) {
                            if (!(permissionState.status as PermissionStatus.Denied).shouldShowRationale &&
                                !isFirstPermissionRequest
                            ) {
                                // Example: denied, no rationale and a stored flag of false or null
                                // lead here and then to the settings page.
                                PermissionDetailStatus.Revoked
                            } else {
                                PermissionDetailStatus.AllowRequest
                            }
                        } else {
                            // When a rationale should be shown, the system can still display the
                            // request dialog, so the request is launched again.
                            PermissionDetailStatus.AllowRequest
                        }
                    }

                    PermissionStatus.Granted -> PermissionDetailStatus.Granted
                }
                when (detailStatus) {
                    PermissionDetailStatus.AllowRequest -> {
                        // The flag is written asynchronously in viewModelScope, so the write can
                        // finish after the dialog is launched.
                        model.markFirstActionGeoPermission()
                        isRequest.value = true
                        permissionState.launchPermissionRequest()
                    }

                    PermissionDetailStatus.Granted -> navigationBack()
                    PermissionDetailStatus.Revoked -> {
                        // The package: URI opens the details page for this app; returning from it
                        // resumes the screen and reruns the granted check.
                        val settingsIntent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:${context.packageName}")
                            )
                        context.startActivity(settingsIntent)
                    }
                }
            }
        },
        onLaterButtonClick = navigationBack,
    )
}
