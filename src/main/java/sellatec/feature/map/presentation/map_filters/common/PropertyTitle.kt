/*
 * Draws a block header as one vertically centred row: a 24 dp icon loaded from url and tinted with
 * the accent colour, an 8 dp gap, then the title in primary text colour at medium weight.
 */
package sellatec.feature.map.presentation.map_filters.common

import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.images.imageFromUrl
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.primaryTextColor

@Composable
internal fun PropertyTitle(url: String, title: String) {
    val colors = MaterialTheme.colors
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The SrcIn blend keeps the image's alpha but replaces its colours with the accent colour.
        // Any loaded icon therefore renders as a single-colour silhouette that matches the
        // selected chips.
        imageFromUrl(
            modifier = Modifier.size(24.dp),
            url = url, colorFilter = BlendModeColorFilter(
                accentColor(colors), BlendMode.SrcIn
            )
        )
        // A fixed gap keeps the title from touching the icon whatever the title's length.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title, style = TextStyle(
                color = primaryTextColor(colors),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 22.sp
            )
        )
    }
}
