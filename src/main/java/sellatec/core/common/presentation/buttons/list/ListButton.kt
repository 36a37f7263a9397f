/*
 * Draws a full-width, flat list-row button with a transparent background. Its only selected-state
 * changes are an 8dp rounded shape and a 1dp border. The current theme colors are passed to
 * ActionContent, which renders the body. ListButton forwards to ListButtonWithPadding and keeps
 * the default 16dp content padding.
 */
package sellatec.core.common.presentation.buttons.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.buttons.ActionContent

/**
 * The caller's modifier sizes and places the outer Box. The inner Button always fills that width
 * and is at least 56dp tall.
 */
@Composable
fun ListButtonWithPadding(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    values: PaddingValues = PaddingValues(16.dp)
) {
    val colors = MaterialTheme.colors
    Box(
        modifier = modifier
    ) {
        // Every elevation state is 0dp, so the row stays flat when pressed, hovered, focused or
        // disabled.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            shape = if (selected) RoundedCornerShape(8.dp) else MaterialTheme.shapes.small,
            // Border color depends on the light/dark palette
            border = if (selected) {
                BorderStroke(1.dp, Color(if (colors.isLight) 0xFFCCCCCC else 0xFF3F3F3F))
            } else {
                // Unselected rows get no border at all, not a transparent one.
                null
            },
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
                hoveredElevation = 0.dp,
                focusedElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            contentPadding = values,
            onClick = onClick,
            content = { ActionContent(colors) },
        )
    }
}

/**
 * Argument order differs here: selected comes last, so callers must not reuse the
 * ListButtonWithPadding order.
 */
@Composable
fun ListButton(modifier: Modifier, onClick: () -> Unit, selected: Boolean) =
    ListButtonWithPadding(modifier, selected, onClick = onClick)
