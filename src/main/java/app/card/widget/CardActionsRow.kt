/*
 * Builds a row of tappable action tiles for a Glance app widget. It can draw inside a RowScope the
 * caller already has, or, through the ColumnScope overload, as a row of its own. The ColumnScope
 * overload opens a Row and passes that row's scope to the RowScope overload, so both paths draw
 * the same tiles. The caller picks the overload by the scope it holds.
 */
package app.card.widget

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import app.toolbar.ToolbarOrPointsContent
import sellatec.core.common.presentation.theme.BackgroundDark
import sellatec.core.common.presentation.theme.BackgroundLight
import sellatec.feature.card_widget.authorized.TitleRow

/**
 * Two tappable tiles in one row. The first is always shown; the second only when couponsCount is
 * positive.
 */
class CardActionsRow(
    private val onFirstClick: () -> Unit,
    private val couponsCount: Int,
    private val onSecondClick: () -> Unit,
    val resources: Resources,
    val points: Long,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // with(scope) brings RowScope into reach, because defaultWeight is a RowScope member and
        // both tiles need it.
        with(scope) {
            // defaultWeight makes this tile share the leftover width with the second tile, so with
            // both shown each gets half of what remains after the 8 dp spacer. The click lambda is
            // remembered, keyed on itself, so the same instance is reused until a different
            // callback is passed.
            Row(
                modifier = GlanceModifier
                    .defaultWeight()
                    .wrapContentHeight()
                    .background(ColorProvider(BackgroundLight, BackgroundDark))
                    .cornerRadius(14.dp)
                    .padding(8.dp)
                    .clickable(remember(onFirstClick) { onFirstClick }),
                verticalAlignment = Alignment.Vertical.CenterVertically,
                horizontalAlignment = Alignment.Horizontal.CenterHorizontally
            ) {
                ToolbarOrPointsContent(resources, points)
            }
            // When couponsCount is zero or negative only the first tile is drawn, and as the sole
            // weighted child it fills the row.
            if (couponsCount > 0) {
                Spacer(GlanceModifier.width(8.dp))
                // TitleRow gets the weighted, clickable modifier together with the count, so its
                // root carries the second tile's weight and click handler.
                TitleRow(
                    modifier = GlanceModifier
                        .defaultWeight()
                        .clickable(remember(onSecondClick) { onSecondClick }),
                    couponsCount = couponsCount
                )
            }
        }
    }

    // Full-width row holding the action cards, followed by a bottom gap
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(modifier = GlanceModifier.fillMaxWidth().wrapContentHeight()) {
            // The this@CardActionsRow qualifier makes the call run the RowScope overload of this
            // class with the new Row's scope as its argument.
            this@CardActionsRow.invoke(this)
        }
        Spacer(GlanceModifier.height(8.dp))
    }
}
