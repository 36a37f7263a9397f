/*
 * Wraps Google Play location services behind LocationDataSource. requestLocation checks that the
 * device settings allow high-accuracy location, and observeLocation fetches a single current fix.
 * Both report their results asynchronously through the callbacks they are given, and neither keeps
 * state between calls.
 */
package sellatec.feature.map_impl.impl.data

import android.content.Context
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import sellatec.core.common.api.LocationDataSource
import sellatec.core.common.utils.LauncherRequestFunction
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class LocationDataSourceImpl @Inject constructor(@ApplicationContext private val context: Context) : LocationDataSource {

    /**
     * The callback runs only on success or on a failure that cannot be resolved. A resolvable
     * failure goes to the launcher instead, so the outcome of that dialog never reaches this
     * callback.
     */
    override fun requestLocation(
        launcher: LauncherRequestFunction,
        callback: (Boolean) -> Unit
    ) {
        val request = LocationRequest.create().apply {
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }

        val builder =
            LocationSettingsRequest.Builder().apply { addLocationRequest(request) }
        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener { callback(true) }

        // A failure the user can fix (location off) is resolved through the launcher.
        task.addOnFailureListener {
            if (it is ResolvableApiException) launcher(IntentSenderRequest.Builder(it.resolution).build())
            else callback(false)
        }
    }

    override fun observeLocation(
        observer: (String, String) -> Unit,
        callback: (String?) -> Unit
    ) {
        // The request accepts a fix up to 10 s old and sets no time limit of its own. Accuracy
        // follows the permission level the app holds, and the null cancellation token means the
        // caller cannot cancel it.
        val locationTask = LocationServices.getFusedLocationProviderClient(
            context
        ).getCurrentLocation(
            CurrentLocationRequest.Builder()
                .setDurationMillis(Long.MAX_VALUE)
                .setMaxUpdateAgeMillis(10000)
                .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .build(),
            null
        )

        locationTask.addOnSuccessListener {
            // Coordinates go out as strings. A successful task with no location and a cancelled
            // task both give callback(null), while a failure passes its message, which may itself
            // be null.
            if (it != null) observer(it.latitude.toString(), it.longitude.toString()) else callback(null)
        }

        locationTask.addOnCanceledListener { callback(null) }
        locationTask.addOnFailureListener { callback(it.message) }
    }
}
