/*
 * Lays out a full-width settings row with a single-line title on the start side and a switch on
 * the end side. The row click and the switch both report through the same onCheckedChange
 * callback. The enabled flag gates both. The caller owns the checked state, so nothing changes
 * visually until the caller passes a new value back.
 */
package sellatec.core.common.presentation.buttons.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.appSwitchColors
import sellatec.core.common.presentation.theme.textPrimary

/**
 * A row tap sends !checked, so a row showing true reports false. The Switch reports its own new
 * value, which keeps both paths consistent.
 */
@Composable
fun SwitchButton(
    modifier: Modifier,
    title: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val colors = MaterialTheme.colors
    // Padding comes after clickable in the chain, so the clickable area includes the 16dp end
    // padding.
    Row(
        modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onCheckedChange(!checked) }
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines = 1 and weight(1f) keep a long title to one truncated line. This stops it from
        // pushing the switch off the row.
        Text(
            title,
            style = TextStyle(
                colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            ),
            maxLines = 1,
            modifier = Modifier.weight(1f).padding(end = 16.dp)
        )
        // The weighted title takes the leftover width, pushing the switch to the end edge.
        Spacer(Modifier)
        // When enabled is false, both this Switch and the row click stop responding.
        Switch(checked, onCheckedChange, colors = appSwitchColors(), enabled = enabled)
    }
}
