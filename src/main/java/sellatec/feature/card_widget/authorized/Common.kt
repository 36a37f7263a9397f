/*
 * Shared pieces for the authorized layouts. ProgressBar draws a pill-shaped
 * LinearProgressIndicator on a fixed day/night track, and FuelInfoRow stacks a label row, a gap
 * and a 6dp ProgressBar coloured for the card level.
 */
package sellatec.feature.card_widget.authorized

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.wrapContentHeight
import app.card.widget.CardTypeLabelRow
import sellatec.core.common.presentation.theme.ProgressTrackDay
import sellatec.core.common.presentation.theme.ProgressTrackNight
import sellatec.core.common.utils.getCardColorEnd
import sellatec.core.common.utils.getCardColorStart

@Composable
fun ProgressBar(
    modifier: GlanceModifier,
    bar_height: Dp,
    progress: Float,
    day_provider: DayNightColorProvider,
) {
    // A corner radius of half the height gives round ends, for example 3dp for a 6dp bar. progress
    // is passed through as is, and LinearProgressIndicator treats it as a fraction from 0 to 1.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .height(bar_height)
            .cornerRadius(bar_height / 2),
        color = day_provider,
        backgroundColor = DayNightColorProvider(
            day = ProgressTrackDay,
            night = ProgressTrackNight
        )
    )
}

/**
 * A fuel or purchases label with its value over a progress bar in the card level's colour. gap is
 * the space above the bar, bottomGap the space below it.
 */
@Composable
fun FuelInfoRow(level: Int, progress: Float, title: String, value: String, labelVariant: Int, gap: Dp, bottomGap: Dp = 0.dp) {
    // The Row and Spacers are emitted directly into the caller's layout, with no wrapping
    // container.
    Row(modifier = GlanceModifier.fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
        CardTypeLabelRow(title, value, labelVariant)(this)
    }
    Spacer(GlanceModifier.height(gap))
    // getCardColorStart becomes the daytime fill and getCardColorEnd the night one.
    ProgressBar(
        GlanceModifier.fillMaxWidth(), 6.dp, progress,
        DayNightColorProvider(getCardColorStart(level), getCardColorEnd(level))
    )
    // With the default 0dp no trailing Spacer is emitted.
    if (bottomGap > 0.dp) Spacer(GlanceModifier.height(bottomGap))
}
