/*
 * Warns in a bottom sheet that is always open that the chosen station is far away, and lets the
 * user confirm or cancel.
 */
package sellatec.feature.map.presentation.warnings

import androidx.compose.runtime.Composable
import app.composables.station.StationWarningContent
import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet

@Composable
fun StationIsFarAway(
    stationTitle: String,
    distance: Double,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit
) {
    SellatecBottomSheet(
        true,
        onDismissRequest = onDismissRequest
    ) {
        // Cancel and dismissing the sheet both use onDismissRequest, and the distance is passed on
        // without formatting.
        StationWarningContent(
            stationName = stationTitle,
            distance = distance,
            onCancel = onDismissRequest,
            onConfirm = onConfirm,
        )({})
    }

}
