/*
 * Provides the points tile plus two icon-and-text row contents, one for points and one for
 * coupons. CardPointsRow is the only one here that opens its own Row. BurningPointsRow and
 * CouponRow need a RowScope from a caller and draw just a 24 dp icon, a 4 dp gap and a medium 14
 * sp label in LightPrimary by day and DarkAccent by night. Labels take their plural form from
 * Android quantity strings, so the count picks the wording.
 */
package app.card.widget

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import sellatec.core.common.presentation.theme.BackgroundDark
import sellatec.core.common.presentation.theme.BackgroundLight
import sellatec.core.common.presentation.theme.DarkAccent
import sellatec.core.common.presentation.theme.LightPrimary
import ru.telnotro.lukoilmobileapp.R

/**
 * Full-width rounded tile. Its content is the burning-points line, with pointsCount passed as that
 * line's count.
 */
class CardPointsRow(private val resources: Resources, private val pointsCount: Int) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Uses the same light/dark background, 14 dp corners and 8 dp padding as the action tiles.
        // It uses fillMaxWidth instead of a weight because it sits directly in a column.
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(ColorProvider(BackgroundLight, BackgroundDark))
                .cornerRadius(14.dp)
                .padding(8.dp),
            verticalAlignment = Alignment.Vertical.CenterVertically,
            horizontalAlignment = Alignment.Horizontal.CenterHorizontally
        ) {
            // BurningPointsRow expects a RowScope, which the Row lambda supplies as this.
            BurningPointsRow(resources, pointsCount)(this)
        }
    }
}

/**
 * Icon and label for points, where the number itself is built in code rather than by the plural
 * string.
 */
class BurningPointsRow(private val resources: Resources, private val pointsCount: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            Image(
                provider = ImageProvider(R.drawable.ic_burning_points_card),
                contentDescription = null,
                modifier = GlanceModifier.size(24.dp)
            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            // The plural resource supplies only the word, picked by pointsCount. The number is
            // formatted with toString and joined to it with one space, so for 5 the text is "5", a
            // space, then the plural form chosen for 5.
            Text(
                text = pointsCount.toString() + " " + resources.getQuantityString(
                    R.plurals.points,
                    pointsCount
                ),
                style = TextStyle(
                    color = ColorProvider(
                        LightPrimary,
                        DarkAccent
                    ), fontSize = 14.sp, fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}

/**
 * Icon and label for coupons. Unlike BurningPointsRow, no number is added outside the plural
 * string.
 */
class CouponRow(private val resources: Resources, private val couponsCount: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        with(scope) {
            Image(
                provider = ImageProvider(R.drawable.ic_coupons_card),
                contentDescription = null,
                modifier = GlanceModifier.size(24.dp)
            )
            Spacer(modifier = GlanceModifier.width(4.dp))
            // The count is passed twice: once to choose the plural form and once, as a string, as
            // the format argument. This way the plural string places the number itself, so for 3
            // the "3" is filled in wherever that form puts it.
            Text(
                text = resources.getQuantityString(
                    R.plurals.coupons_for_you,
                    couponsCount,
                    couponsCount.toString()
                ),
                style = TextStyle(
                    color = ColorProvider(
                        LightPrimary,
                        DarkAccent
                    ), fontSize = 14.sp, fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
