/*
 * Lays out filter items as pill-shaped chips that wrap onto new rows. Each chip is coloured by its
 * selected flag and reports taps by item id. The chip holds no selection of its own: it only calls
 * onClick, and its colour changes only when the caller passes a list with the flag rewritten, as
 * the toggle does.
 */
package sellatec.feature.map.presentation.map_filters.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.primaryTextColor

/**
 * FlowRow is marked as experimental layout API, so the opt-in is required to call it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PropertyFlow(list: List<PropertyFlowItem>, onClick: (String) -> Unit) {
    val colors = MaterialTheme.colors
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        list.forEach { item ->
            val backgroundColor = if (item.isSelected) accentColor(colors) else colors.surface
            val textColor = if (item.isSelected) colors.onPrimary else primaryTextColor(colors)
            // Clip is applied before clickable, so the tap area and its ripple follow the circle
            // rather than a rectangle.
            Surface(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .clickable { onClick(item.id) },
                color = backgroundColor
            ) {
                Text(
                    modifier = Modifier.padding(vertical = 8.dp, horizontal = 12.dp),
                    text = item.title,
                    color = textColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
