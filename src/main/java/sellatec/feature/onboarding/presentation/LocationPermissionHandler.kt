/*
 * Handles a response to the location-permission prompt. It first tells the view model to stop
 * requesting location. If any permission is still missing, it either records one more denial or
 * opens this app's system settings page. It always closes the rationale by setting rationaleShown
 * to false, and it ignores the String argument.
 */
package sellatec.feature.onboarding.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionHandler(
    val viewModel: OnboardingViewModel,
    val permissionsState: MultiplePermissionsState,
    val context: Context,
    val rationaleShown: MutableState<Boolean>
) : Function1<String?, Unit> {

    override fun invoke(it: String?) {
        viewModel.ignoreRequestLocation()
        if (!permissionsState.allPermissionsGranted) {
            // Counts 0 and 1 store another denial. From 2 on, the settings screen opens instead,
            // so a third refusal sends the user to settings.
            if (viewModel.denialCount.value < 2) {
                viewModel.saveCountDenialsGeoPermission()

            } else {
                // The package: URI with this app's package name opens the details page for this
                // app, not the general settings list.
                val intent = Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${context.packageName}")
                )
                context.startActivity(intent)
            }
        }
        rationaleShown.value = false
    }
}
