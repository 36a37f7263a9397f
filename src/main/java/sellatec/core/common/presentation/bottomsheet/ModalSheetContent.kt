/*
 * Places modal sheet content in a full-width box with the given background and padding, and passes
 * the content a callback that dismisses the sheet.
 */
package sellatec.core.common.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun ColumnScope.ModalSheetContent(
    backgroundColor: Color,
    contentPadding: PaddingValues,
    content: @Composable (() -> Unit) -> Unit,
    onDismiss: () -> Unit
) {
    // The background is applied before the padding, so the padding sits inside the coloured area;
    // swapping the two would leave a transparent margin around the colour.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
            .padding(contentPadding),
    ) {
        // The lambda handed to content calls onDismiss, so content can close the sheet without
        // receiving onDismiss directly.
        content { onDismiss() }
    }
}
