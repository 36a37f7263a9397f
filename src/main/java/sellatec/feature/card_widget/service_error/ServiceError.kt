/*
 * Draws the error state of a Glance widget: the given message above a retry label, laid over the
 * widget background drawable. A tap anywhere on the widget calls onClickWidget, and a tap on the
 * retry label calls onClickRetryButton, so the caller decides what each tap does.
 */
package sellatec.feature.card_widget.service_error

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun ServiceError(
    message: String,
    onClickWidget: () -> Unit,
    onClickRetryButton: () -> Unit,
) {
    // Resources come from LocalContext because the retry label is looked up by its resource id
    // when the widget is drawn.
    val resources = LocalContext.current.resources
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(
                imageProvider = ImageProvider(R.drawable.widget_background_shape),
            )
            .clickable { onClickWidget() }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The message is capped at three lines so that a long message cannot push the retry label
        // out of the widget.
        Text(
            text = message,
            style = TextStyle(
                color = ColorProvider(Color.Black),
                fontSize = 14.sp
            ),
            maxLines = 3
        )
        Spacer(modifier = GlanceModifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This text has its own clickable, separate from the one on the Column, so retry gets
            // its own callback.
            Text(
                text = resources.getString(R.string.widget_retry),
                style = TextStyle(
                    color = GlanceTheme.colors.primary,
                    fontSize = 12.sp
                ),
                modifier = GlanceModifier
                    .clickable { onClickRetryButton() }
            )
        }
    }
}
