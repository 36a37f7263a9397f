/*
 * Medium authorized card widget: a wrap-content column with the background shape that forwards
 * card, fuel and purchase data to CardInfoColumn. It has only two tap handlers, one for the whole
 * widget and one for points.
 */
package sellatec.feature.card_widget.authorized

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import app.card.widget.CardInfoColumn
import ru.telnotro.lukoilmobileapp.R

@Composable
fun AuthorizedMedium(
    card_icon: Int,
    fuel_progress: Float?,
    fuelTitle: String,
    fuelValue: String,
    purchases_progress: Float?,
    purchaseTitle: String,
    purchaseValue: String,
    card_balance: Long,
    onClickWidget: () -> Unit,
    onClickPoints: () -> Unit
) {
    // 20dp horizontal and 16dp vertical padding, the same as the large layout.
    Column(
        modifier = GlanceModifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(ImageProvider(R.drawable.widget_background_shape))
            .clickable { onClickWidget() }
            .padding(20.dp, 16.dp),
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
    ) {
        // The arguments are positional and in an order unlike this function's. The four label
        // Strings would still compile if swapped, so keep them aligned with CardInfoColumn.
        CardInfoColumn(
            fuel_progress,
            purchases_progress,
            card_icon,
            card_balance,
            onClickPoints,
            fuelTitle,
            fuelValue,
            purchaseTitle,
            purchaseValue
        )
    }
}
