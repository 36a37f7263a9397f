/*
 * Sends the target coordinates to DistanceViewModel and renders the caller's distanceText with the
 * latest distance. The distance is null until both a target and a stored location are available.
 */
package sellatec.feature.map.presentation.map_point_details.distance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun DistanceTo(
    finishLat: Double,
    finishLng: Double,
    viewModel: DistanceViewModel = hiltViewModel(),
    distanceText: @Composable (Double?) -> Unit
) {
    val distance by viewModel.distanceFlow.collectAsState(initial = null)

    // Keyed on both coordinates, so the point is pushed again only when the target changes.
    LaunchedEffect(finishLat, finishLng) {
        viewModel.pointState.value = Pair(finishLat, finishLng)
    }

    distanceText(distance)
}
