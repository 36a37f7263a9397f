/*
 * Renders an error message as bold 14sp start-aligned text in the theme's error text color.
 */
package sellatec.core.common.presentation.errors

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.errorTextColor

/**
 * Passing any modifier replaces the whole default. Callers then lose the full width and the 34dp
 * side and 8dp top padding unless they add them again.
 */
@Composable
fun ErrorText(
    message: String,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(start = 34.dp, top = 8.dp, end = 34.dp)
){
    Text(
        text = message,
        modifier = modifier,
        color = MaterialTheme.colors.errorTextColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
        lineHeight = 18.sp,
        letterSpacing = .25.sp
    )
}
