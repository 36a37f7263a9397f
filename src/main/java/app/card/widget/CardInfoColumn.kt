/*
 * Builds the compact card layout in a Column: the balance line with a logo, then up to two
 * FuelInfoRow lines stacked vertically, one for each non-null value. OptionalValuesRow puts the
 * two values side by side and leaves their subtitles empty. This layout instead passes a title and
 * a subtitle for each value.
 */
package app.card.widget

import sellatec.feature.card_widget.authorized.FuelInfoRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height

@Composable
fun ColumnScope.CardInfoColumn(
    primaryValue: Float?,
    secondaryValue: Float?,
    iconRes: Int,
    amount: Long,
    onClick: () -> Unit,
    primaryTitle: String,
    primarySubtitle: String,
    secondaryTitle: String,
    secondarySubtitle: String,
) {
    Row(modifier = GlanceModifier
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically) {
        // Variant 1 shrinks the amount text and places the logo at the end of this row.
        BalanceRow(
            iconRes = iconRes,
            amount = amount,
            onClick = onClick,
            variant = 1
        )
    }
    Spacer(GlanceModifier.height(16.dp))

    // A null value removes its row entirely. If both values are null, only the balance line and
    // the 16dp gap remain.
    if (primaryValue != null) {
        Column(modifier = GlanceModifier.fillMaxWidth()) {
            // Label variants 3 and 2 here differ from the 0 and 1 OptionalValuesRow passes.
            FuelInfoRow(iconRes, primaryValue, primaryTitle, primarySubtitle, 3, 6.dp, bottomGap = 8.dp)
        }
    }

    if (secondaryValue != null) {
        Column(modifier = GlanceModifier.fillMaxWidth()) {
            // No bottomGap is passed here, so FuelInfoRow's default value applies to this last
            // row.
            FuelInfoRow(iconRes, secondaryValue, secondaryTitle, secondarySubtitle, 2, 8.dp)
        }
    }
}
