/*
 * Builds the full-size Glance widget layout that shows the caller's message text.
 * needTransactionsWidget puts one NeedTransactionsMessage on the shared background shape and makes
 * the whole widget a single tap target. needTransactionsContent is a separate composable lambda
 * that draws only the logo image.
 */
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
import androidx.glance.Image
import sellatec.feature.menu.impl.presentation.NeedTransactionsMessage
import ru.telnotro.lukoilmobileapp.R

/**
 * The logo at the top of the widget.
 */
val needTransactionsContent: @Composable () -> Unit = {
    Image(provider = AndroidResourceImageProvider(R.drawable.ic_sellatec_logo), contentDescription = null)
}

/**
 * Shows message through NeedTransactionsMessage. A tap anywhere on the widget calls onClickWidget.
 */
@Composable
fun needTransactionsWidget(
    onClickWidget: () -> Unit,
    message: String,
) {

    // Background and click cover the whole widget because they come before padding in the chain.
    // The padding only insets the message, so a tap on the 20dp/16dp margins still calls
    // onClickWidget.
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(imageProvider = AndroidResourceImageProvider(R.drawable.widget_background_shape))
            .clickable(onClickWidget)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            NeedTransactionsMessage(text = message)
        }
    )
}
