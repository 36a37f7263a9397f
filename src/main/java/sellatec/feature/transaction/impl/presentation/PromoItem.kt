/*
 * Draws one promotion line: the promo description on the left and a pill-shaped badge on the
 * right. The badge shows the points as a pluralised label, with a leading plus when the points are
 * positive. PromoItem is internal, and showPromoItem exposes it unchanged.
 */
package sellatec.feature.transaction.impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.pointsBadgeTextColor
import sellatec.core.common.presentation.theme.promoTitleColor
import sellatec.feature.transaction.api.domain.models.Promo
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun PromoItem(promo: Promo) {
    // Both branches pass points.toInt() as the plural quantity and as the format argument. The
    // label therefore reflects the converted Int value, not the raw points value.
    val points = promo.points
    val colors = MaterialTheme.colors
    // CenterVertically keeps the badge centred against a description that wraps onto several
    // lines.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 18.dp, end = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge has no weight, so it is measured at its natural width first. The two weights
        // split what remains in proportion 0.65 to 0.05. For example, with 312dp available and an
        // 80dp badge, the remaining 232dp gives the description about 215dp and the spacer about
        // 17dp.
        Text(
            modifier = Modifier.weight(0.65F),
            text = promo.description,
            color = colors.promoTitleColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )
        Spacer(modifier = Modifier.weight(0.05F))
        // If points is greater than 0, a "+" goes in front of the label, so 5 shows as "+"
        // followed by the plural text for 5. Zero and negative values use the same resource with
        // no prefix.
        Text(
            // Badge background behind the points label
            modifier = Modifier
                .drawBehind {
                    // A corner radius of half the measured height turns the rectangle into a pill
                    // at any font scale. The Text has no padding, so the badge only covers the
                    // text's own bounds.
                    drawRoundRect(color = colors.primary, cornerRadius = CornerRadius(size.height / 2))
                },
            text = if (points > 0) "+${
                pluralStringResource(
                    ru.telnotro.lukoilmobileapp.R.plurals.card_points,
                    points.toInt(),
                    points.toInt()
                )
            }" else "${
                pluralStringResource(
                    ru.telnotro.lukoilmobileapp.R.plurals.card_points,
                    points.toInt(),
                    points.toInt()
                )
            }",
            color = colors.pointsBadgeTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.End,
            lineHeight = 20.sp,
        )
    }
}

/**
 * This public wrapper lets callers outside the module show the internal PromoItem with the promo
 * unchanged.
 */
@Composable
fun showPromoItem(promo: Promo) = PromoItem(promo)
