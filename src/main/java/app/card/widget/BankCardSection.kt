/*
 * Stacks the full bank-card block inside a Column: the balance line, the optional pair of values,
 * a full-width divider, then the coupons and burning-points actions. Each row helper is a RowScope
 * extension. So each one is wrapped in its own full-width Row, which gives it the scope and lets
 * its weighted children split the card width. Nothing is stored here; every value and click
 * handler is passed straight through.
 */
package app.card.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import sellatec.core.common.presentation.theme.DividerDay
import sellatec.core.common.presentation.theme.DividerNight

@Composable
fun ColumnScope.BankCardSection(
    cardIconRes: Int,
    balance: Long,
    onBalanceClick: () -> Unit,
    primaryValue: Float?,
    secondaryValue: Float?,
    primaryLabel: String,
    secondaryLabel: String,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    couponsCount: Int,
    burningPointsCount: Int,
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Variant 0 makes the balance text fill the row, so this section shows no logo beside the
        // amount.
        BalanceRow(
            iconRes = cardIconRes,
            amount = balance,
            onClick = onBalanceClick,
            variant = 0,
        )
    }

    // The same 18.5dp gap is repeated below the value row, so that row sits evenly between the
    // balance line and the divider.
    Spacer(GlanceModifier.height(18.5.dp))

    // If both values are null, OptionalValuesRow draws nothing, but this Row and both 18.5dp
    // spacers still take up their space.
    Row(modifier = GlanceModifier.fillMaxWidth()) {
        OptionalValuesRow(
            primaryValue = primaryValue,
            secondaryValue = secondaryValue,
            primaryLabel = primaryLabel,
            iconRes = cardIconRes,
            secondaryLabel = secondaryLabel,
        )
    }

    Spacer(GlanceModifier.height(18.5.dp))
    // A 1dp-high Spacer with a theme-aware background serves as the horizontal divider.
    Spacer(
        modifier = GlanceModifier
            .fillMaxWidth()
            .height(1.dp)
            .background(DayNightColorProvider(DividerDay, DividerNight))
    )
    Spacer(GlanceModifier.height(16.dp))

    Row(modifier = GlanceModifier.fillMaxWidth()) {
        ActionsRow(
            onFirstClick = onFirstActionClick,
            onSecondClick = onSecondActionClick,
            couponsCount = couponsCount,
            burningPointsCount = burningPointsCount,
        )
    }
}
