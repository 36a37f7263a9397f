/*
 * Renders the content shown when the user is not authorized, laid out inside a Glance column: an
 * illustration, a prompt string, and a yellow rounded tappable box that wraps
 * FuelingButtonContent. The variant picks the illustration, the text size and alignment, and the
 * box's corner radius and padding. The structure is the same in every branch. Weighted spacers
 * around the text share the leftover column height, so the caller must invoke this with a
 * ColumnScope receiver.
 */
package app.logo

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import sellatec.core.common.presentation.theme.ColorYellow
import sellatec.core.common.presentation.theme.DarkView
import sellatec.core.common.presentation.theme.LightView
import sellatec.feature.card_widget.no_authorized.noAuthorizedLargeContent
import sellatec.feature.card_widget.no_authorized.noAuthorizedLightContent
import sellatec.feature.card_widget.no_authorized.noAuthorizedMediumContent
import sellatec.feature.presentation.fueling_widget.FuelingButtonContent
import ru.telnotro.lukoilmobileapp.R

/**
 * Holds only construction-time inputs and no mutable state, so the same values produce the same
 * layout on every composition.
 */
class NoAuthorizedContent(
    private val resources: Resources,
    private val onClick: () -> Unit,
    private val variant: Int
) {
    /**
     * Declared as an operator extension on ColumnScope so that defaultWeight is available to the
     * spacers. Callers therefore run it from inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        val textContent = resources.getString(R.string.widget_titles_auth)
        // DayNightColorProvider switches between LightView and DarkView with the system theme.
        // Variant 0 uses this style unchanged, and the other variants copy it with 16sp text.
        val textStyle = TextStyle(
            color = DayNightColorProvider(LightView, DarkView),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        // 0: light layout, 1: large layout, anything else: medium layout
        when(variant) {
            0 -> {
                Box(
                    modifier = GlanceModifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    noAuthorizedLightContent()
                }
                // The fixed 18dp gap keeps the illustration and text apart even when the weighted
                // spacer gets no space.
                Spacer(GlanceModifier.height(18.dp))
                // This spacer and the one after the text get equal weight, so any extra height is
                // split evenly and the text stays midway between illustration and button.
                Spacer(GlanceModifier.defaultWeight())
                Text(
                    text = textContent,
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = textStyle
                )
                Spacer(GlanceModifier.defaultWeight())
                Spacer(GlanceModifier.height(18.dp))
                // The with block brings the FuelingButtonContent instance into scope so its invoke
                // can be called inside the Box. The second argument differs per variant: 2, 3 or
                // 4.
                with(FuelingButtonContent(
                    resources,
                    2,
                )) {
                    // The whole yellow box is the tap target and calls onClick. Its content is
                    // aligned to the top centre.
                    Box(
                        modifier = GlanceModifier
                            .fillMaxWidth()
                            .background(ColorYellow)
                            .cornerRadius(8.dp)
                            .clickable { onClick.invoke() }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        // The label sends the call to the FuelingButtonContent's invoke rather
                        // than to this class's own invoke, which is also in scope.
                        this@with.invoke()
                    }
                }
            }
            // Large variant: same order of elements, with 16sp centred text, a 14dp corner radius
            // and 16dp padding on all sides.
            1 -> {
                Box(
                    modifier = GlanceModifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    noAuthorizedLargeContent()
                }
                Spacer(GlanceModifier.height(18.dp))
                Spacer(GlanceModifier.defaultWeight())
                Text(
                    text = textContent,
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = textStyle.copy(fontSize = 16.sp)
                )
                Spacer(GlanceModifier.defaultWeight())
                Spacer(GlanceModifier.height(18.dp))
                with(FuelingButtonContent(
                    resources,
                    3,
                )) {
                    Box(
                        modifier = GlanceModifier
                            .fillMaxWidth()
                            .background(ColorYellow)
                            .cornerRadius(14.dp)
                            .clickable { onClick.invoke() }
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        this@with.invoke()
                    }
                }
            }
            else -> {
                Box(
                    modifier = GlanceModifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    noAuthorizedMediumContent()
                }
                Spacer(GlanceModifier.height(18.dp))
                Spacer(GlanceModifier.defaultWeight())
                Text(
                    text = textContent,
                    modifier = GlanceModifier.fillMaxWidth(),
                    style = textStyle.copy(fontSize = 16.sp, textAlign = TextAlign.Start)
                )
                Spacer(GlanceModifier.defaultWeight())
                Spacer(GlanceModifier.height(18.dp))
                with(FuelingButtonContent(
                    resources,
                    4,
                )) {
                    Box(
                        modifier = GlanceModifier
                            .fillMaxWidth()
                            .background(ColorYellow)
                            .cornerRadius(14.dp)
                            .clickable { onClick.invoke() }
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        this@with.invoke()
                    }
                }
            }
        }
    }
}
