/*
 * Renders the properties section of a point's details: a bold heading, then one collapsible card
 * per property. Properties walks the list and hands each entry's icon URL, title and chip items to
 * ExpandableProperty. ExpandableProperty draws the header through PropertyTitle and the chips
 * through PropertyFlow inside ExpandableBox. Each card keeps its own open flag locally; nothing is
 * shared between cards or passed back to the caller.
 */
package sellatec.feature.map.presentation.map_point_details.properties

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.ExpandableBox
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.arrowTint
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import ru.telnotro.lukoilmobileapp.R
import androidx.compose.material.Text

@Composable
fun ExpandableProperty(
    imageUrl: String,
    title: String,
    properties: ArrayList<PropertyFlowItem>,
) {

    // Local toggle for this card; it starts false each time the card enters composition, so every
    // card first appears collapsed.
    val isExpanded = remember { mutableStateOf(false) }
    val colors = MaterialTheme.colors

    // The card fill follows the theme: white when the colors are light, a fixed dark color
    // otherwise, with all four corners rounded by 16 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (colors.isLight) Color.White else Color(0xFF3F3F3F),
                shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)
            )
            .padding(start = 16.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
    ) {

        // Only this header row reacts to taps; a tap anywhere on it flips the flag, which
        // recomposes both the arrow and the box below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNonIndication { isExpanded.value = isExpanded.value.not() },
            verticalAlignment = Alignment.CenterVertically
        ) {

            PropertyTitle(imageUrl, title)
            // The weighted spacer takes all free width and pushes the arrow to the right edge,
            // while the fixed 8 dp spacer keeps a gap even when the title fills the row.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(8.dp))

            // The arrow is turned 180 degrees while the card is expanded and sits at 0 degrees
            // when it is collapsed.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
                tint = arrowTint,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(if (isExpanded.value) 180f else 0f)
            )
        }

        // The open flag reaches ExpandableBox only as enableEffects, so whether and how the chips
        // are hidden is decided there.
        ExpandableBox(
            enableEffects = isExpanded.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        ) {
            PropertyFlow(listItems = properties)
        }
    }
}

@Composable
fun Properties(
    items: List<PetrolStationUiData.Property>,
    bottomPadding: Float
) {

    // An empty list emits nothing at all: no heading and no bottom padding.
    if (items.isNotEmpty()) {

        val colors = MaterialTheme.colors

        // bottomPadding is a raw Float read as dp, so 24f gives 24.dp below the last card;
        // spacedBy puts 16 dp between the heading and each card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, bottom = bottomPadding.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.map_point_details_titles_properties),
                style = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            )

            // Cards are emitted in list order without a key, so each card's open flag is tied to
            // its position in the list.
            items.forEach {
                ExpandableProperty(
                    imageUrl = it.imageUrl,
                    title = it.title,
                    properties = it.flowItems
                )
            }
        }
    }
}
