/*
 * Lays out two tappable counters side by side, split by a thin vertical divider. Each half is a
 * Row with defaultWeight, so the two halves share the parent row's free width equally. The left
 * half hugs the start edge and shows the coupons counter. The right half hugs the end edge and
 * shows the burning-points counter.
 */
package app.card.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import sellatec.core.common.presentation.theme.DividerDay
import sellatec.core.common.presentation.theme.DividerNight

@Composable
fun RowScope.ActionsRow(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    couponsCount: Int,
    burningPointsCount: Int,
) {
    // The click handler sits on this weighted Row, so a tap anywhere in the left half fires it,
    // not only a tap on the icon or the number.
    Row(modifier = GlanceModifier
        .defaultWeight()
        .clickable(onFirstClick),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.CenterVertically) {
        CardCounter(0, couponsCount)
    }
    // This 1dp by 26dp Spacer acts as the vertical divider, and its colour follows the day or
    // night theme.
    Spacer(
        GlanceModifier.width(1.dp).height(26.dp)
            .background(DayNightColorProvider(DividerDay, DividerNight))
    )
    Row(modifier = GlanceModifier
        .defaultWeight()
        .clickable(onSecondClick),
        horizontalAlignment = Alignment.End,
        verticalAlignment = Alignment.CenterVertically) {
        CardCounter(1, burningPointsCount)
    }
}
