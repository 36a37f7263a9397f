/*
 * Shows a message in a modal bottom sheet while the caller's visible flag is true, and routes
 * dismissal back through onDismiss. The sheet is composed only while visible is true, so closing
 * it depends on the caller turning visible false after onDismiss.
 */
package sellatec.feature_promo_impl.presentation.redesign.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.sheetColor
import app.toolbar.DialogContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun participationBottomSheet(
    visible: Boolean,
    message: String,
    onDismiss: () -> Unit
) {
    // Read outside the if so the status and navigation bar icons follow the system theme: a light
    // theme gets dark icons, a dark theme gets light ones.
    val isDarkTheme = isSystemInDarkTheme()
    val colors = MaterialTheme.colors
    // Remembered outside the if, so the state survives visible toggles; skipPartiallyExpanded
    // opens the sheet fully, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            containerColor = colors.sheetColor(),
            dragHandle = { BottomSheetDefaults.DragHandle() },
            // Both flags are enabled only for the light theme
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme
            )
        ) {
            // DialogContent receives the same onDismiss that the sheet uses for swipes and outside
            // taps.
            DialogContent(message, colors, onDismiss)
        }
    }
}
