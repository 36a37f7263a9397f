/*
 * Draws a full-width rounded card row with a bold title on the left and a small grey right-arrow
 * icon on the right, and reports taps on the title through onClick. The caller's modifier comes
 * first, so fillMaxWidth, the background and the inner padding are applied after whatever the
 * caller sets.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

@Composable
fun ArrowButton(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit
) {
    // The card colour follows MaterialTheme.colors.isLight rather than the system setting: white
    // for light palettes, dark grey otherwise. The rounded shape is drawn before the padding, so
    // the padding sits inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color(if (MaterialTheme.colors.isLight) 0xFFFFFFFF else 0xFF3F3F3F),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the icon leaves, and the 24 dp end padding
        // keeps long titles off the arrow. Only the text gets the click handler, so taps on the
        // icon or the card padding do nothing.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 24.dp)
                .clickableNonIndication {
                    onClick()
                },
            text = title,
            style = TextStyle(
                color = MaterialTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        )

        // A null contentDescription makes accessibility services skip the arrow as decoration.
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_button_arrow_right),
            contentDescription = null,
            tint = Color(0xFF999999)
        )
    }
}
