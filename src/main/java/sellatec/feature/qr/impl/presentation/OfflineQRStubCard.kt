/*
 * Draws a white rounded column holding a status card, a large tinted image and two centred
 * messages taken from string resources. The nullable status drives the look of every part: the
 * card's overlay colour and border, the image tint and both text colours. Changing what a status
 * value means therefore requires checking each of these places. The source and target arguments
 * are used only to build the card's content.
 */
package sellatec.feature.qr.impl.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.statusBorderColor
import sellatec.core.common.presentation.theme.statusOverlayColor
import sellatec.core.common.presentation.theme.statusTintColor
import sellatec.feature.presentation.fueling_widget.FuelingWidgetLambda
import ru.telnotro.lukoilmobileapp.R

@Composable
fun OfflineQRStubCard(
    source: Long,
    status: Int?,
    target: String
) {
    // Icon takes three quarters of the window width, converted to dp
    val screenWidthPx = LocalWindowInfo.current.containerSize.width
    // The window width is an Int in pixels, and dividing by 4f keeps the maths in floats. For
    // example, a width of 1080 px at density 2.75 gives (1080 - 270) / 2.75, about 294.5 dp.
    val screenWidthDp = (screenWidthPx - screenWidthPx / 4f) / LocalDensity.current.density

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color.White, shape = RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background comes from statusOverlayColor(status). Only statuses 4 and 6 get a 1 dp
        // dark grey border, and null gets none.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = statusOverlayColor(status)),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = if (status == 4 || status == 6) BorderStroke(1.dp, Color.DarkGray) else null
        ) {
            // The value built from the three arguments is invoked with the Card's ColumnScope as
            // its receiver, so it lays out its content inside the card.
            FuelingWidgetLambda(
                target = status, source = target, amount = source
            )(this)
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The colours are read from the Material 2 theme because iconTint is taken from its
        // Colors, even though the card and texts come from Material 3.
        val colors = MaterialTheme.colors
        Image(
            painter = rememberPainterResource(R.drawable.ic_no_offline_qr),
            contentDescription = "no_offline_qr",
            modifier = Modifier
                .width(screenWidthDp.dp)
                .padding(8.dp)
                .align(Alignment.CenterHorizontally),
            colorFilter = ColorFilter.tint(
                when (status) {
                    // Statuses null, 0 and 1 use the theme icon tint. Statuses 2, 3 and 5 dim the
                    // image to dark grey at 30% alpha, and 4 and 6 dim it further to 20%. Any
                    // other value falls back to the theme tint.
                    null, 1, 0 -> colors.iconTint
                    2, 5, 3 -> Color.DarkGray.copy(alpha = 0.3f)
                    4, 6 -> Color.DarkGray.copy(alpha = 0.2f)
                    else -> colors.iconTint
                }
            )
        )

        Spacer(modifier = Modifier.height(20.dp))

        // This heading is coloured by statusTintColor, so it tracks the status like the image
        // above it.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 36.dp, end = 36.dp),
            text = stringResource(R.string.connect_to_internet),
            color = statusTintColor(status),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        // This second message uses statusBorderColor rather than the heading's colour. The top
        // padding spaces it 20 dp below the heading.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 36.dp, end = 36.dp, top = 20.dp, bottom = 0.dp),
            text = stringResource(R.string.offline_qr_requires_network),
            color = statusBorderColor(status),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    }
}
