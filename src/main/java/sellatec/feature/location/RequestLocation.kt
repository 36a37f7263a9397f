/*
 * Composables that obtain fine location permission and then run CheckGpsAction, whose launcher
 * calls onLocationReady. RequestLocation starts on its own when it first enters composition, and
 * RequestLocationButton waits for its content to call the click handler. RequestLocationRationale
 * starts on its own but runs the GPS check at most once. In the first two, a denial shows a
 * ConfirmDialog whose confirm button runs OpenAppSettingsAction, and the result from that screen
 * re-runs the stored action only if permission is now granted. Each composable sends both the
 * already-granted path and the permission callback through one action held in MutableState.
 */
package sellatec.feature.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import sellatec.core.common.presentation.ConfirmDialog
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestLocation(
    onLocationReady: () -> Unit
) {
    val context = LocalContext.current
    val showAlertDialog = remember { mutableStateOf(false) }
    val stringNoteThat = stringResource(id = R.string.note_that)
    val stringNeedHandle = stringResource(id = R.string.allow_location_titles_need_handle)
    val buttonSettings = stringResource(id = R.string.allow_location_buttons_settings)

    val locationResultContract = ActivityResultContracts.StartIntentSenderForResult()

    val locationResultLauncher = rememberLauncherForActivityResult(
        contract = locationResultContract,
        onResult = remember(onLocationReady) {
            { _: ActivityResult ->
                onLocationReady()
            }
        }
    )

    // Current action to run once the permission is granted
    val action = remember {
        // Remembered without keys, so this action keeps the context, launcher and onLocationReady
        // from the first composition.
        mutableStateOf<() -> Unit>(CheckGpsAction(context, locationResultLauncher, onLocationReady, 0))
    }

    val permissionState = rememberPermissionState(permission = ACCESS_FINE_LOCATION,
        onPermissionResult = remember {
            { isGranted: Boolean ->
                if (isGranted) {
                    action.value()
                } else {
                    showAlertDialog.value = true
                }
            }
        })

    // PermissionResultListener ignores this contract's result code and asks the system for the
    // permission itself.
    val resultContract = ActivityResultContracts.StartActivityForResult()

    // Returning from the app settings screen re-checks the permission
    val launcherPermissionResult = rememberLauncherForActivityResult(
        contract = resultContract,
        onResult = remember(context) { PermissionResultListener(context, action) },
    )

    ConfirmDialog(title = stringNoteThat,
        message = stringNeedHandle,
        positive = buttonSettings,
        showDialog = showAlertDialog.value,
        confirm = remember(context, launcherPermissionResult) { {
            // The flag is cleared before OpenAppSettingsAction runs, so the dialog is already
            // closed by the time that action gets the flag.
            showAlertDialog.value = false
            OpenAppSettingsAction(launcherPermissionResult, showAlertDialog, context, 0).invoke()
        } },
        dismiss = remember { { showAlertDialog.value = false } })

    // Keyed on Unit, so this runs when the composable enters composition but not on recomposition.
    // An existing grant runs the action at once. Otherwise the system prompt appears and its
    // outcome arrives in onPermissionResult.
    LaunchedEffect(Unit) {
        if (permissionState.status.isGranted) action.value()
        else permissionState.launchPermissionRequest()
    }
}

/**
 * Same flow as RequestLocation, but nothing starts until content calls the handler it receives.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestLocationButton(
    onLocationReady: () -> Unit,
    // Receives the click handler that requests the location
    content: @Composable (onClick: () -> Unit) -> Unit
) {
    val context = LocalContext.current
    val showAlertDialog = remember { mutableStateOf(false) }

    val locationResultContract = ActivityResultContracts.StartIntentSenderForResult()

    val locationResultLauncher = rememberLauncherForActivityResult(
        contract = locationResultContract,
        onResult = remember(onLocationReady) {
            { _: ActivityResult ->
                onLocationReady()
            }
        }
    )

    val action = remember {
        mutableStateOf<() -> Unit>(CheckGpsAction(context, locationResultLauncher, onLocationReady, 0))
    }

    val permissionState = rememberPermissionState(permission = ACCESS_FINE_LOCATION,
        onPermissionResult = remember {
            { isGranted: Boolean ->
                if (isGranted) {
                    action.value()
                } else {
                    showAlertDialog.value = true
                }
            }
        })

    val resultContract = ActivityResultContracts.StartActivityForResult()

    val launcherPermissionResult = rememberLauncherForActivityResult(
        contract = resultContract,
        onResult = remember(context) { PermissionResultListener(context, action) },
    )

    val stringNoteThat = stringResource(id = R.string.note_that)
    val stringNeedHandle = stringResource(id = R.string.allow_location_titles_need_handle)
    val buttonSettings = stringResource(id = R.string.allow_location_buttons_settings)

    ConfirmDialog(title = stringNoteThat,
        message = stringNeedHandle,
        positive = buttonSettings,
        showDialog = showAlertDialog.value,
        confirm = remember(context, launcherPermissionResult) { {
            showAlertDialog.value = false
            OpenAppSettingsAction(launcherPermissionResult, showAlertDialog, context, 0).invoke()
        } },
        dismiss = remember { { showAlertDialog.value = false } })

    // Status is read when the click happens, so a grant made since the last composition is seen.
    val onClick = remember(permissionState) {
        {
            if (permissionState.status.isGranted) action.value()
            else permissionState.launchPermissionRequest()
        }
    }

    content(onClick)
}

/**
 * Unlike the two above, a denial leaves nothing shown and offers no settings path.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestLocationRationale(
    onLocationReady: () -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps this flag across activity recreation, while action is only remembered
    // and is rebuilt with the saved flag still in place.
    val isGpsRequested = rememberSaveable { mutableStateOf(false) }

    val locationResultContract = ActivityResultContracts.StartIntentSenderForResult()

    val locationResultLauncher = rememberLauncherForActivityResult(
        contract = locationResultContract,
        onResult = remember(onLocationReady) {
            { _: ActivityResult ->
                onLocationReady()
            }
        }
    )

    // The GPS check is started only once, also across configuration changes
    val action = remember {
        mutableStateOf<() -> Unit>({
            if (!isGpsRequested.value) {
                // The flag is set before the check runs, so any later call finds it true and
                // returns. This covers a repeated grant callback and the effect after recreation.
                isGpsRequested.value = true
                CheckGpsAction(context, locationResultLauncher, onLocationReady, 1).invoke()
            }
        })
    }

    val permissionState = rememberPermissionState(permission = ACCESS_FINE_LOCATION,
        onPermissionResult = remember {
            { isGranted: Boolean ->
                if (isGranted) {
                    action.value()
                }
            }
        })

    // After recreation this runs again. With permission already granted it calls the action, which
    // does nothing because isGpsRequested survived.
    LaunchedEffect(Unit) {
        if (permissionState.status.isGranted) action.value()
        else permissionState.launchPermissionRequest()
    }
}
