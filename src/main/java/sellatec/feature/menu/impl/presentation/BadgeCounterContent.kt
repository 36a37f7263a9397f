/*
 * Holds two small UI pieces for the menu. One is an end-padded counter that can only be called
 * inside an animated-visibility block. The other is a Glance widget column that puts imported
 * header content above a centered message. Both take the text to show as a plain string.
 */
package sellatec.feature.menu.impl.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import sellatec.core.common.presentation.theme.WidgetTextDay
import sellatec.core.common.presentation.theme.WidgetTextNight
import sellatec.feature.card_widget.need_transactions.needTransactionsContent

/**
 * An extension on AnimatedVisibilityScope, so it can only be called from inside an
 * AnimatedVisibility content lambda; it forwards text unchanged as Counter's value.
 */
@Composable
internal fun AnimatedVisibilityScope.BadgeCounterContent(text: String) {
    Counter(
        modifier = Modifier
            .padding(end = 12.dp),
        value = text
    )
}

// Widget column: header box, then the centered text between flexible spacers.
@Composable
internal fun ColumnScope.NeedTransactionsMessage(text: String) {
    Box(
        modifier = GlanceModifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
        content = needTransactionsContent
    )
    // Each gap pairs a fixed 18dp spacer with a weighted one. The gap is therefore at least 18dp,
    // and any leftover height is split between the two weighted spacers.
    Spacer(GlanceModifier.height(18.dp))
    Spacer(GlanceModifier.defaultWeight())
    // The colour provider resolves to the day or night colour from the system theme at render
    // time.
    Text(
        text = text,
        modifier = GlanceModifier.fillMaxWidth(),
        style = TextStyle(
            color = DayNightColorProvider(day = WidgetTextDay, night = WidgetTextNight),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    )
    // This mirrors the pair above the text, so equal leftover space lands on both sides and the
    // message sits vertically centred.
    Spacer(GlanceModifier.height(18.dp))
    Spacer(GlanceModifier.defaultWeight())
}
