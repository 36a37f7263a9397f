/*
 * Picks a location composable from the permission flag: true shows RequestLocationRationale, false
 * shows RequestLocation, and null shows nothing; both report through onLocationReady.
 */
package sellatec.feature.map.presentation.map_screen

import androidx.compose.runtime.Composable
import sellatec.feature.location.RequestLocation
import sellatec.feature.location.RequestLocationRationale

@Composable
fun LocationReadyEffect(
    permissionsGranted: Boolean?,
    onLocationReady: () -> Unit
) = when (permissionsGranted) {
    true -> RequestLocationRationale { onLocationReady() }
    false -> RequestLocation { onLocationReady() }
    null -> Unit
}
