/*
 * Draws a property's header as one vertically centred row: a 24 dp icon loaded from a URL, an 8 dp
 * gap, then the title. It serves as the clickable header of a collapsible property card and as the
 * fixed header of each service group.
 */
package sellatec.feature.map.presentation.map_point_details.properties

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.images.imageFromUrl
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.textPrimary

@Composable
fun PropertyTitle(imageUrl: String, title: String) {

    val colors = MaterialTheme.colors

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {

        // SrcIn repaints the icon's visible pixels in the theme's icon tint and keeps its
        // transparent areas, so every icon takes the same tint whatever its own colors are.
        imageFromUrl(
            modifier = Modifier.size(24.dp),
            url = imageUrl,
            colorFilter = BlendModeColorFilter(colors.iconTint, BlendMode.SrcIn)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = title,
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 22.sp,
            )
        )
    }
}
