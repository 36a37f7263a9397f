/*
 * Shows a share sheet with a bold title, a 1dp divider and a wrapping grid of clickable text
 * labels, one label for each element of items. Each label shows the element's toString(). Clicking
 * a label passes that same element to onItemClick, and the sheet does nothing else with the
 * choice. The column fills the width and wraps its height around the content.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.titleColor

import ru.telnotro.lukoilmobileapp.R

import java.util.ArrayList

/**
 * The opt-in is needed because FlowRow and its maxItemsInEachRow parameter belong to
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SocialNetworksShareBottomSheet(items: ArrayList<Any>?, onItemClick: (Any?) -> Unit) {
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = sheetBackground(colors), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The colour, size, weight and line height are grouped into a single TextStyle for the
        // material3 Text.
        Text(
            text = stringResource(R.string.social_networks_shared_bottom_sheet_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 20.dp
                )
                .align(Alignment.CenterHorizontally),
            style = TextStyle(
                color = titleColor(colors),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            )
        )
        // A full-width Spacer that is 1dp tall and painted with dividerColor draws the line
        // separating the title from the targets.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = dividerColor(colors), shape = RectangleShape
                )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Up to three share targets per row
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            maxItemsInEachRow = 3
        ) {
            // A null list is skipped, so the flow row stays empty and only the two 24dp gaps
            // remain. For example, seven items are laid out in rows of 3, 3 and 1 with 16dp
            // between labels. Rows can also break sooner if the labels do not fit the width.
            items?.forEach { item ->
                Text(
                    text = item.toString(),
                    modifier = Modifier.clickable { onItemClick(item) },
                    color = titleColor(colors)
                )
            }
        }
        // This keeps a 24dp margin under the last row, or under the divider gap when there are no
        // items.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
