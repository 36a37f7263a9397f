/*
 * Draws a card with a headline saying how many purchases are left, followed by a row of limit
 * pill-shaped cells. The first count cells are filled. step picks the plural wording and is shown
 * in bold, while count and limit only drive the cells. Strings are read through LocalResources, so
 * they follow the current configuration.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.counterBorderColor
import sellatec.core.common.presentation.theme.counterTextColor
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun CoffeeCounter(
    count: Int,
    step: Int,
    limit: Int
) {
    val res = LocalResources.current

    // This is kept as a plain float and turned into dp at the spacer below.
    val itemSpacing = 12f

    // The order of modifiers matters here: the 12dp vertical padding sits outside the rounded
    // background as outer margin, and the 16dp padding comes after it, so it pads the content
    // inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 12.dp
            )
            .background(
                color = cardBackground,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = res.getString(R.string.coffee_coupons_dialog_titles_second_variant_3)

        // The word form placed before the number is chosen by step, so it agrees with the bold
        // quantity that follows.
        val variant = res.getQuantityString(R.plurals.left_for_purchases, step)

        // The headline is built as title, space, variant, space, then the bold count, which is
        // 17sp against the 16sp base style set below.
        val string = buildAnnotatedString {
            append(title)
            append(" ")
            append(variant)
            append(" ")
            withStyle(
                style = SpanStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // step serves both as the plural quantity and as the format argument, so step 3
                // prints the number 3 with its matching plural form.
                append(res.getQuantityString(R.plurals.purchases, step, step))
            }
        }

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = string,
            style = TextStyle(
                color = counterTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = TextUnit(22f, type = TextUnitType.Sp)
            )
        )

        Spacer(modifier = Modifier.height(itemSpacing.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start

        ) {
            // One cell is drawn per unit of limit; a limit of zero leaves the row empty.
            repeat(limit) { index ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(16.dp)
                        .border(
                            width = 1.dp,
                            color = counterBorderColor,
                            shape = CircleShape
                        )
                        .padding(3.dp),
                    contentAlignment = Alignment.TopStart,

                    content = {
                        if (count >= (index + 1)) {
                            // Cell index is filled when count >= index + 1, so count 3 with limit
                            // 5 fills cells 0 to 2 and leaves 3 and 4 as outlines, and a count
                            // above limit fills every cell.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        color = counterBorderColor,
                                        shape = CircleShape
                                    )
                            )
                        }
                    }
                )
                // The 8dp gaps go only between cells, not after the last one; weight(1f) then
                // shares the remaining width equally among the cells.
                if (index != limit - 1) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}
