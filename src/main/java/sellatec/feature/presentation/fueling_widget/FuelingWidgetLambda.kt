/*
 * Builds a Column-scoped composable block that shows a plural-formatted points amount on the left
 * and an optional source label on the right, both tinted by the color derived from target. The
 * function itself composes nothing; the returned lambda does, when it is invoked inside a Column.
 */
package sellatec.feature.presentation.fueling_widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.toTextColor

import ru.telnotro.lukoilmobileapp.R

/**
 * amount is narrowed with toInt() both to pick the plural form and as the format argument, so
 * values outside the Int range wrap to their low 32 bits.
 */
fun FuelingWidgetLambda(
    target: Int?,
    source: String,
    amount: Long
): @Composable ColumnScope.() -> Unit = {
    val text = pluralStringResource(
        id = R.plurals.card_points,
        count = amount.toInt(),
        amount.toInt()
    )
    // The first word is the number, the second one is the unit
    val textPair = text.split(" ")
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Weighted children are measured after the spacer and the source text, so this text gets
        // the width left over and, with fill = false, no more than it needs.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = buildAnnotatedString {
                // Example: "5 points" splits into "5" at 26sp and "points" at 18sp; text with no
                // space makes elementAt(1) throw IndexOutOfBoundsException, and words after the
                // second are not shown.
                withStyle(
                    style = SpanStyle(
                        fontSize = 26.sp
                    )
                ) {
                    append(textPair.elementAt(0))
                }
                append(" ")
                withStyle(
                    style = SpanStyle(
                        fontSize = 18.sp
                    )
                ) {
                    append(textPair.elementAt(1))
                }
            },
            color = target.toTextColor(),
            fontSize = 26.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.4.sp,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
            maxLines = 1
        )

        Spacer(
            modifier = Modifier.width(16.dp)
        )

        // An empty source omits the label, but the 16dp spacer above is still laid out.
        if (source.isNotEmpty()) {
            Text(
                text = source,
                color = target.toTextColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.End,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
