/*
 * Draws one row of a help list: an icon, a card number above a points line, an optional done tick
 * at the far end, and a divider underneath unless the row is the last. Taps anywhere on the row go
 * to onClick. The divider sits outside the clickable Row, so taps on it do nothing. The caller
 * sets the tick and the divider for each item through isDone and isLast. When only the final item
 * passes isLast = true, a list of n items shows n - 1 dividers.
 */
package sellatec.feature.help.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.divider
import sellatec.core.common.presentation.theme.doneIconTint
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * Карточка с информацией
 */
@Composable
fun HelpCardItem(
    iconRes: Int,
    cardNumber: String,
    points: String,
    isDone: Boolean,
    isLast: Boolean,
    onClick: () -> Unit
) {
    // The custom palette extensions used below (primaryText, secondaryText, doneIconTint, divider)
    // are all read from this one MaterialTheme colors object.
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this Row takes clicks. The icon's 16 dp top and bottom padding sets the row's
        // minimum height, so the touch area is at least the icon height plus 32 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNonIndication { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is empty, so accessibility services get no label for the icon.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                imageVector = ImageVector.vectorResource(id = iconRes),
                contentDescription = ""
            )

            // wrapContentWidth keeps the text column only as wide as its longest line, which
            // leaves the rest of the row's width to the Spacer.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Start),
                    text = cardNumber,
                    fontWeight = FontWeight(500),
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    letterSpacing = 0.15.sp,
                    color = colors.primaryText,
                    textAlign = TextAlign.Start,
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 2.dp),
                    text = points,
                    fontWeight = FontWeight(400),
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    letterSpacing = 0.25.sp,
                    color = colors.secondaryText,
                    textAlign = TextAlign.Center,
                )
            }

            // The weighted Spacer is measured last and takes whatever width the icon, texts and
            // tick leave over. This pushes the tick to the end edge; without it, the tick would
            // sit right after the texts.
            Spacer(modifier = Modifier.weight(1f))

            // When isDone is false no tick is drawn, and the Spacer just fills the row to its end.
            if (isDone) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 12.dp, end = 16.dp),
                    painter = painterResource(id = R.drawable.ic_done),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colors.doneIconTint)
                )
            }
        }

        // The divider is inset 16 dp on both sides and is skipped for the last item, so the list
        // does not end with a line.
        if (!isLast)
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = colors.divider,
                startIndent = 0.dp
            )

    }
}
