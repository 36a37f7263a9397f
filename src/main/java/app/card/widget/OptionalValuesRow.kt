/*
 * Places up to two value cells side by side. Each cell is a weighted Column that wraps a
 * FuelInfoRow with an empty subtitle. A null value skips its cell, so a single remaining value
 * takes the whole width.
 */
package app.card.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import sellatec.feature.card_widget.authorized.FuelInfoRow

@Composable
fun RowScope.OptionalValuesRow(
    primaryValue: Float?,
    secondaryValue: Float?,
    primaryLabel: String,
    iconRes: Int,
    secondaryLabel: String,
) {
    if (primaryValue != null) {
        Column(modifier = GlanceModifier.defaultWeight()) {
            FuelInfoRow(iconRes, primaryValue, primaryLabel, "", 0, 6.dp)
        }
    }
    // The 8dp gap appears only when both cells exist, so a lone cell gets no stray space on either
    // side.
    if (primaryValue != null && secondaryValue != null) {
        Spacer(GlanceModifier.width(8.dp))
    }
    if (secondaryValue != null) {
        Column(modifier = GlanceModifier.defaultWeight()) {
            FuelInfoRow(iconRes, secondaryValue, secondaryLabel, "", 1, 8.dp)
        }
    }
}
