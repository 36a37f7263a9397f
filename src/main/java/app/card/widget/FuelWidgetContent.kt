package app.card.widget

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import sellatec.core.common.presentation.theme.BrandColor
import sellatec.feature.card_widget.authorized.FuelInfoRow
import sellatec.feature.presentation.fueling_widget.FuelingButtonContent

/**
 * Builds the large widget column in a fixed order: the header, up to two progress rows, the balance
 * (points), the coupons and burning-points counters, and the refuel button at the bottom.
 */
@Composable
fun ColumnScope.FuelWidgetContent(
    primaryValue: Float?,
    secondaryValue: Float?,
    couponsCount: Int,
    onCouponsClick: () -> Unit,
    onRefuelClick: () -> Unit,
    cardIcon: Int,
    headline: String,
    primaryTitle: String,
    primarySubtitle: String,
    secondaryTitle: String,
    secondarySubtitle: String,
    onBalanceClick: () -> Unit,
    burningPointsCount: Int,
    onBurningPointsClick: () -> Unit,
    resources: Resources,
    cardBalance: Long,
) {
    Column(GlanceModifier.fillMaxWidth()) { CardHeaderRow(headline, cardIcon)(this) }
    if (primaryValue != null) {
        Column(GlanceModifier.fillMaxWidth()) { FuelInfoRow(cardIcon, primaryValue, primaryTitle, primarySubtitle, 0, 6.dp) }
    }
    // The 8 gap is added only when both rows are present.
    if (primaryValue != null && secondaryValue != null) Spacer(GlanceModifier.height(8.dp))
    if (secondaryValue != null) {
        Column(GlanceModifier.fillMaxWidth()) { FuelInfoRow(cardIcon, secondaryValue, secondaryTitle, secondarySubtitle, 1, 8.dp) }
    }
    Spacer(GlanceModifier.height(20.dp))
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BalanceRow(iconRes = cardIcon, amount = cardBalance, onClick = onBalanceClick, variant = 0)
    }
    Spacer(GlanceModifier.height(16.dp))
    Row(GlanceModifier.fillMaxWidth()) {
        ActionsRow(onFirstClick = onCouponsClick, onSecondClick = onBurningPointsClick, couponsCount = couponsCount, burningPointsCount = burningPointsCount)
    }
    Spacer(GlanceModifier.height(20.dp))
    // Padding comes after the click modifier, so the 16 inset stays inside the tappable card.
    Box(
        modifier = GlanceModifier.fillMaxWidth().wrapContentHeight().background(BrandColor).cornerRadius(14.dp)
            .clickable(onRefuelClick).padding(16.dp, 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        FuelingButtonContent(resources, 1)()
    }
}
