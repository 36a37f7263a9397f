/*
 * Renders a header as one full-width line of bold, start-aligned text with fixed size, letter
 * spacing and line height, in a color taken from the theme unless the caller passes one.
 */
package sellatec.core.common.presentation.headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.headerTextColor

/**
 * The caller's modifier is always extended with fillMaxWidth, so the text spans its parent and
 * TextAlign.Start decides where shorter text sits.
 */
@Composable
fun headerText(text: String,
               modifier: Modifier,
               color: Color =
                   MaterialTheme.colors.headerTextColor
){
        Text(
            text = text,
            modifier = modifier.fillMaxWidth(),
            color = color,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
}
