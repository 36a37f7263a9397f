/*
 * Shows content and then lastVisitContent only while the state holds at least one point. The count
 * lives in a remembered int that a snapshotFlow collector updates; the collector is keyed to the
 * State object.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

@Composable
private fun StationDetailsBottomSheet(
    state: State<PromoStationsUiData>,
    lastVisitContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Seeded from the current size, so the first frame is already correct before the effect starts
    // collecting.
    var pointsCount by remember { mutableIntStateOf(state.value.points.size) }

    // Follows the number of station points shown on the map
    LaunchedEffect(state) {
        snapshotFlow { state.value.points.size }
            .collect { pointsCount = it }
    }

    // With zero points, neither slot is composed.
    if (pointsCount > 0) {
        content()
        lastVisitContent()
    }
}
