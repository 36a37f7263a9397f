/*
 * Glance layouts for the large authorized card widget. AuthorizedLarge wraps FuelWidgetContent in
 * a clickable column with the background shape, and TitleRow draws a tinted, rounded strip holding
 * the coupon row. Every value and click handler arrives as a parameter; nothing here reads widget
 * state itself.
 */
package sellatec.feature.card_widget.authorized

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import app.card.widget.CouponRow
import app.card.widget.FuelWidgetContent
import sellatec.core.common.presentation.theme.BlackOpaque8
import sellatec.core.common.presentation.theme.GrayBlackOpaque16
import ru.telnotro.lukoilmobileapp.R

/**
 * The progress values are nullable and are passed on unchanged. A tap anywhere on the column
 * triggers onClickWidget, while the other handlers go to FuelWidgetContent.
 */
@Composable
fun AuthorizedLarge(
    cardIcon: Int,
    levelName: String,
    cardBalance: Long,
    fuelProgress: Float?,
    fuelTitle: String,
    fuelValue: String,
    purchasesProgress: Float?,
    purchaseTitle: String,
    purchaseValue: String,
    couponsNumber: Int,
    pointsLeft: Int,
    onClickWidget: () -> Unit,
    onClickPoints: () -> Unit,
    onClickBurningPoints: () -> Unit,
    onClickCoupons: () -> Unit,
    onClickRefuelButton: () -> Unit
) {
    val resources = LocalContext.current.resources
    Column(
        modifier = GlanceModifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(ImageProvider(R.drawable.widget_background_shape))
            .clickable { onClickWidget() }
            .padding(20.dp, 16.dp)
    ) {
        // The arguments are positional and in a different order from this function's parameters.
        // Several share the type String or () -> Unit, so a swap would still compile; keep the
        // order aligned with FuelWidgetContent's signature.
        FuelWidgetContent(
            fuelProgress,
            purchasesProgress,
            couponsNumber,
            onClickCoupons,
            onClickRefuelButton,
            cardIcon,
            levelName,
            fuelTitle,
            fuelValue,
            purchaseTitle,
            purchaseValue,
            onClickPoints,
            pointsLeft,
            onClickBurningPoints,
            resources,
            cardBalance
        )
    }
}

/**
 * `background` is the coupon count forwarded to CouponRow. The row's own fill is the fixed day/night tint
 * below.
 */
@Composable
fun TitleRow(modifier: GlanceModifier, couponsCount: Int) {
    val locResources = LocalContext.current.resources
    // The caller's modifier comes first. Full width, a day/night tint, 14dp rounded corners and
    // 8dp padding are added after it, and the content is centred both ways.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                DayNightColorProvider(
                    day = BlackOpaque8,
                    night = GrayBlackOpaque16
                )
            )
            .cornerRadius(14.dp)
            .padding(8.dp),
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
        verticalAlignment = Alignment.Vertical.CenterVertically
    ) {
        // CouponRow returns a builder that is invoked with this Row's scope, so its content
        // becomes the row's children.
        CouponRow(locResources, couponsCount)(this)
    }
}
