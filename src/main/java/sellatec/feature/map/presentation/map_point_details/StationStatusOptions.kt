/*
 * Draws a station's tags as pill-shaped chips that wrap onto new lines with 8 dp gaps both ways.
 * Each chip takes its background and tint from the tag's theme. Black gives a near-black pill with
 * white content. Default gives a light or dark grey pill, chosen by whether the Material theme is
 * light, with the primary text colour. One tint colours both the icon and the title.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import sellatec.core.common.presentation.images.imageFromUrl
import sellatec.core.common.presentation.theme.textPrimary

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagFlow(modifier: Modifier, tags: List<PetrolStationUiData.Tag>) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips keep list order; an empty list draws an empty row.
        tags.forEach { tag ->
            TagChip(tag)
        }
    }
}

@Composable
fun TagChip(tag: PetrolStationUiData.Tag) {
    // These are the Material (not Material3) theme colours, whose isLight flag picks the Default
    // background.
    val colors = MaterialTheme.colors
    val backgroundColor = when (tag.theme) {
        is PetrolStationUiData.Tag.Theme.Black -> Color(0xFF121212)
        is PetrolStationUiData.Tag.Theme.Default -> if (colors.isLight) Color(0xFFF0F0F0) else Color(0xFF666666)
    }
    val iconTint = when (tag.theme) {
        is PetrolStationUiData.Tag.Theme.Black -> Color.White
        is PetrolStationUiData.Tag.Theme.Default -> colors.textPrimary
    }
    Row(
        modifier = Modifier
            .background(backgroundColor, CircleShape)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SrcIn keeps the icon's shape but paints it entirely in the tint, so icons of any colour
        // match the title.
        imageFromUrl(
            modifier = Modifier.size(18.dp),
            url = tag.icon.url,
            colorFilter = BlendModeColorFilter(iconTint, BlendMode.SrcIn)
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = tag.title,
            style = TextStyle(
                color = iconTint,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp
            )
        )
    }
}
