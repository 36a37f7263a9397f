/*
 * Renders the numbered steps of the QR payment guide and the bottom sheet that hosts the guide.
 * PaymentMethodItem sizes its number badge from the measured width of the digits, so the badge
 * grows with multi-digit numbers but never gets narrower than 20 dp. PaymentMethodsBottomSheet
 * puts QrPayGuideContent inside SellatecBottomSheet and hands the same dismiss callback to both.
 * Whether the sheet is visible is decided by the caller.
 */
package sellatec.feature.payments.impl.presentation.qr_pay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.bottomsheet.SellatecBottomSheet
import sellatec.core.common.presentation.theme.NumberBadgeBackground
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.primaryText

// Numbered item: the number in a circular badge, followed by the text.
@Composable
fun PaymentMethodItem(index: Int, text: String) {
    val colors = MaterialTheme.colors
    // Minimum badge width in dp. It starts at 0.dp, so the first frame is sized by the text alone.
    // Each measurement of the number text writes a new value here, which recomposes the item.
    var state by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = state)
                .background(shape = CircleShape, color = NumberBadgeBackground),
            contentAlignment = Alignment.Center
        ) {
            // onSizeChanged comes before padding, so the size it reports includes that padding,
            // which only adds height. For example, 14 px at density 2 gives 7.dp, which is raised
            // to the 20.dp floor, while 60 px gives 30.dp.
            Text(
                modifier = Modifier
                    .onSizeChanged { intSize ->
                        state = density.run { maxOf(intSize.width.toDp(), 20.dp) }
                    }
                    .padding(vertical = 2.dp),
                text = "$index",
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color.Unspecified,
                    textAlign = TextAlign.Center
                )
            )
        }
        // Fixed 12 dp gap between the badge and the text.
        Spacer(modifier = Modifier.size(12.dp))
        // weight(1f) gives the text all the row width left after the badge, so long text wraps
        // instead of squeezing the badge.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Bold,
                color = colors.primaryText,
                textAlign = TextAlign.Start
            )
        )
    }
}

// Bottom sheet with the QR payment guide.
@Composable
fun PaymentMethodsBottomSheet(visible: Boolean, onDismissRequest: () -> Unit) {
    // The container color comes from the theme's bottomSheetBackground.
    SellatecBottomSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
        containerColor = MaterialTheme.colors.bottomSheetBackground,
        content = { QrPayGuideContent(onDismissRequest) }
    )
}
