package sellatec.feature.card_widget.need_transactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import sellatec.feature.menu.impl.presentation.BadgeCounterContent
import ru.telnotro.lukoilmobileapp.R

/**
 * Shows message through BadgeCounterContent. A tap anywhere on the widget calls onClickWidget.
 */
@Composable
fun needTransactionsWidget(
    onClickWidget: () -> Unit,
    message: String,
) {

    // Background and clickable come before padding, so the shape and tap area cover the full
    // widget, padding included.
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(imageProvider = AndroidResourceImageProvider(R.drawable.widget_background_shape))
            .clickable(onClick = onClickWidget)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            BadgeCounterContent(
                variant = 1,
                text = message
            )
        }
    )
}
