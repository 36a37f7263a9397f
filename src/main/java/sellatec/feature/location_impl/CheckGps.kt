/*
 * Asks Play services whether the device's location settings satisfy a high-accuracy location
 * request, then reports the outcome through exactly one of the two callbacks.
 */
package sellatec.feature.location_impl

import android.content.Context

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

fun Context.checkGpsSettings(
    onSuccess: () -> Unit,
    onFailure: (Exception) -> Unit,
) {
    val gpsSettingsRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    LocationServices.getSettingsClient(
        this,
    ).checkLocationSettings(
        LocationSettingsRequest
            .Builder()
            .addLocationRequest(gpsSettingsRequest)
            .build(),
    ).run {
        addOnSuccessListener { onSuccess() }
        // The task's exception is passed on unchanged, so the caller can inspect it.
        addOnFailureListener { exception -> onFailure(exception) }
    }
}
