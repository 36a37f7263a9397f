/*
 * Draws one partner tile: a square logo frame of side sizeDp above a centered title of the same
 * width, with the whole column passing taps to onClick. The frame, placeholder and title colors
 * switch on MaterialTheme.colors.isLight, while the logo URL is chosen by the system dark-theme
 * flag.
 */
package sellatec.feature.partners_impl.presentation.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.images.Image
import sellatec.core.common.presentation.modifier.clickableNonIndication

/**
 * sizeDp sets both the side of the logo frame and the width of the title, so a caller sizes the
 * whole tile with one value.
 */
@Composable
internal fun PartnersSnippetItem(
    uiData: PartnersSnippetItemUiData,
    sizeDp: Dp,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colors
    val isDark = isSystemInDarkTheme()

    // The click modifier sits on the Column, so the logo and the title form one tap target.
    Column(
        modifier = Modifier.clickableNonIndication(onClick = onClick),
    ) {
        // Modifier order matters here: border and background share the 24.dp rounded shape, and
        // clip comes last so it only clips the child Image to that rounding, which keeps the
        // logo's corners inside the frame.
        Box(
            modifier = Modifier
                .size(sizeDp)
                .border(
                    width = 2.dp,
                    color = if (colors.isLight) Color(0xFFFFFFFF) else Color(0xFF3F3F3F),
                    shape = RoundedCornerShape(24.dp),
                )
                .background(
                    color = if (colors.isLight) Color(0xFFE5E5E5) else Color(0xFF292929),
                    shape = RoundedCornerShape(24.dp),
                )
                .clip(RoundedCornerShape(24.dp)),
        ) {
            // The logo variant follows the system theme, not the Material colors.
            Image(
                modifier = Modifier.fillMaxWidth(),
                uri = if (isDark) uiData.logoDarkUrl else uiData.logoUrl,
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
                cornerRadius = 0.dp,
                placeholderColor = if (colors.isLight) Color(0xFFE5E5E5) else Color(0xFF292929),
            )
        }
        Spacer(Modifier.height(8.dp))
        // Setting both minLines and maxLines to 2 fixes the title block at 2 × 22.sp = 44.sp tall.
        // A one-line name leaves a blank second line, and a longer one is cut with an ellipsis, so
        // tiles in a row keep the same height.
        Text(
            text = uiData.title,
            modifier = Modifier.width(sizeDp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = TextStyle(
                color = if (colors.isLight) Color(0xFF121212) else Color(0xFFB5B5B5),
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
            )
        )
    }
}
