/*
 * Draws one row of a card list from plain values. The status image, card number and points text
 * are shown as given. The tap handler covers the whole row, and the current-card flag decides
 * whether a check mark appears at the end. Colours come from the MaterialTheme colors read once at
 * the top, so the text colours and the check-mark tint follow the active theme.
 */
package sellatec.feature.cards.impl.presentation.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import ru.telnotro.lukoilmobileapp.R

/**
 * Row of the loyalty card list: status image, card number with points below,
 * and a check mark for the current card.
 */
@Composable
fun CardItem(
    cardStatusImage: Int,
    cardNumber: String,
    points: String,
    onClick: () -> Unit,
    isCurrentCard: Boolean
) {
    // Read once and reused for both text colours and the check-mark tint; its isLight flag picks
    // the tint branch below.
    val colors = MaterialTheme.colors
    // The whole row is the tap target; it is padded 16 dp top and bottom.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // cardStatusImage has to be a vector drawable resource id, because it is loaded through
        // ImageVector.vectorResource; the image is always drawn at 50 by 36 dp.
        Image(
            imageVector = ImageVector.vectorResource(cardStatusImage),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically).width(50.dp).height(36.dp)
        )
        // Column with card number and points
        Column(
            modifier = Modifier.wrapContentWidth().padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = cardNumber,
                modifier = Modifier.align(Alignment.Start),
                color = colors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            // points is shown exactly as passed, so any formatting of the number has to happen
            // before this call; the 4 dp top padding separates it from the card number.
            Text(
                text = points,
                modifier = Modifier.align(Alignment.Start).padding(top = 4.dp),
                color = colors.secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // Takes all width left after the image and text columns, which pushes the check mark to
        // the row's end edge instead of right after the text.
        Spacer(Modifier.weight(1f))
        // Only the current card draws the check mark: the accent colour in a light theme, a fixed
        // light grey otherwise.
        if (isCurrentCard) {
            Image(
                painter = painterResource(R.drawable.ic_done),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(if (colors.isLight) colors.accentColor else Color(0xFFF3F3F3))
            )
        }
    }
}
