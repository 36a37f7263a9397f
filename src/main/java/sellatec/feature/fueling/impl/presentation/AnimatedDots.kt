/*
 * Draws a centered title followed by three dots that appear one after another and then restart. An
 * infinite transition moves an Int from 0 toward 4 over durationMillis with linear easing. Each
 * recomposition compares that value with each dot's position to choose the given color or
 * transparent.
 */
package sellatec.feature.fueling.impl.presentation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Composable
internal fun TitleWithAnimatedDots(
    title: String,
    color: Color,
    modifier: Modifier,
    durationMillis: Int
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Cycles 0..3 to reveal the trailing dots one by one
    val textAnimation = infiniteTransition.animateValue(0, 4, Int.VectorConverter, infiniteRepeatable(
        animation = tween(durationMillis, 0, LinearEasing), repeatMode = RepeatMode.Restart))

    Text(buildAnnotatedString {
        withStyle(SpanStyle(color = color)) {
            append(title)
        }
        // Hidden dots are drawn transparent rather than left out, so the text keeps the same width
        // and the centered title does not shift as dots appear. Example: with durationMillis =
        // 1200, the value reaches 2 near 600 ms, so the first two dots show.
        withStyle(SpanStyle(color = if(textAnimation.value >= 1) color else Color.Transparent)) {
            append(".")
        }
        withStyle(SpanStyle(color = if(textAnimation.value >= 2) color else Color.Transparent)) {
            append(".")
        }
        withStyle(SpanStyle(color = if(textAnimation.value >= 3) color else Color.Transparent)) {
            append(".")
        }
    }, modifier, fontSize = 20.sp, fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.em, textAlign = TextAlign.Center, lineHeight = 24.sp)
}
