/*
 * Shows a location-unavailable warning in a bottom sheet that is always open, with its content and
 * its dismissal both using onDismissRequest.
 */
package sellatec.feature.map.presentation.warnings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.composables.station.WarningSheetLambda
import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet

@Composable
fun LocationNotAvailable(onDismissRequest: () -> Unit) {
    SellatecBottomSheet(
        true,
        onDismissRequest = onDismissRequest
    ) {
        // The warning body is built from the dismiss callback and invoked inside the sheet's
        // content scope with the current composer.
        WarningSheetLambda(0, onDismissRequest).invoke(this, currentComposer, 0)
    }
}
