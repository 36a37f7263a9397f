/*
 * Compact authorized card widget. It is a column fixed at 160dp tall, unlike the wrap-content
 * large and medium layouts, that draws the background shape, sends taps to onClickWidget and
 * delegates the card content to BankCardSection.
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
import androidx.glance.layout.height
import androidx.glance.layout.padding
import app.card.widget.BankCardSection
import ru.telnotro.lukoilmobileapp.R

/**
 * Receives titles but no fuel or purchase values and no level name.
 */
@Composable
fun AuthorizedLight(
    card_icon: Int,
    card_balance: Long,
    fuel_progress: Float?,
    fuelTitle: String,
    purchases_progress: Float?,
    purchaseTitle: String,
    number_coupons: Int,
    points_left: Int,
    onClickWidget: () -> Unit,
    onClickPoints: () -> Unit,
    onClickBurningPoints: () -> Unit,
    onClickCoupons: () -> Unit,
) {
    Column(
        modifier = GlanceModifier
            .height(160.dp)
            .fillMaxWidth()
            .background(ImageProvider(R.drawable.widget_background_shape))
            .clickable { onClickWidget() }
            .padding(16.dp),
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
    ) {
        // This is a positional call. fuelTitle and purchaseTitle are both String and the three tap
        // handlers share one type, so their order must follow BankCardSection's parameters; a swap
        // would still compile.
        BankCardSection(
            card_icon,
            card_balance,
            onClickPoints,
            fuel_progress,
            purchases_progress,
            fuelTitle,
            purchaseTitle,
            onClickCoupons,
            onClickBurningPoints,
            number_coupons,
            points_left,
        )
    }
}
