/*
 * Builds content lambdas for AnimatedContent in the rating section: one draws a single character
 * of the rating value, the other the section caption. Both take the material Colors so light and
 * dark themes get fitting text; the character lambda picks between two fixed grays by
 * Colors.isLight, while the caption uses the theme's textPrimary. Each lambda receives the
 * animated target value as its parameter, so the caller's AnimatedContent decides which character
 * or caption is on screen.
 */
package sellatec.feature.main_card.impl.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.textPrimary
import ru.telnotro.lukoilmobileapp.R

// Animated content showing a single character of the rating value
internal fun ratingCharContent(colors: Colors): @Composable AnimatedContentScope.(Char) -> Unit = { char ->
    Text(
        text = char.toString(),
        color = Color(if (colors.isLight) 0xFF666666 else 0xFFF3F3F3),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.sp,
        lineHeight = 22.sp
    )
}

// Animated content showing the rating caption for the selected rating type
internal fun ColumnScope.ratingTitleContent(colors: Colors): @Composable AnimatedContentScope.(Int) -> Unit = { ratingType ->
    Text(
        text = when (ratingType) {
            // Types 4 and 5 have their own captions; any other Int, unknown values included, falls
            // through to R.string.influence_on_rating.
            4 -> stringResource(R.string.improvements_on_rating)
            5 -> stringResource(R.string.like_on_rating)
            else -> stringResource(R.string.influence_on_rating)
        },
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color = colors.textPrimary,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.15.sp,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    )
}
