/*
 * Draws a tappable rounded banner card with a leading icon and title on one side and a short
 * action label and arrow on the other, placed at opposite ends of a single row. The caller
 * supplies onClick, which fires for a tap anywhere on the card. The card keeps no state of its
 * own.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.GiftCardBackground
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.feature.card_details.impl.R

/**
 * The only input is the click callback; all text comes from string resources, so the content never
 * depends on data.
 */
@Composable
internal fun DetailGiftLevel(onClick: () -> Unit) {

    val colors = MaterialTheme.colors

    // Padding comes before the click modifier, so the 16 dp side margins lie outside the clickable
    // area and only taps on the card itself reach onClick.
    Card(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            )
            .clickableNonIndication { onClick() },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = GiftCardBackground,
        elevation = 0.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // SpaceBetween puts the first inner row at the start and the second at the end, with
            // any spare width left between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 8.dp,
                        horizontal = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A null content description makes the icon decorative, so accessibility
                    // services read only the title text.
                    AsyncImage(
                        model = R.drawable.featured_icon,
                        contentDescription = null
                    )

                    // The title color comes from the theme's sheetBackground extension, read once
                    // at the top through colors.
                    Text(
                        text = stringResource(R.string.gift_level),
                        fontSize = 16.sp,
                        color = colors.sheetBackground
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.gift_get),
                        fontSize = 12.sp,
                        color = colors.onPrimary,
                        textAlign = TextAlign.Center
                    )

                    // The arrow is the last element of the end-aligned group, so it stays at the
                    // card's trailing padding edge.
                    AsyncImage(
                        model = R.drawable.arrow_right_icon,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
