package sellatec.feature.card_widget.authorized

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.height
import sellatec.core.common.presentation.theme.ProgressTrackDay
import sellatec.core.common.presentation.theme.ProgressTrackNight

@Composable
fun ProgressBar(
    modifier: GlanceModifier,
    bar_height: Dp,
    progress: Float,
    day_provider: DayNightColorProvider,
) {
    // `progress` is a fraction where 0 is an empty bar and 1 is a full one.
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
