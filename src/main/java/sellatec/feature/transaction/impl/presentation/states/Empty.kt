/*
 * Draws a full-screen, stateless placeholder: a fixed top gap, a centred 164 dp illustration, a
 * heading and a secondary message, stacked top to bottom in one Column. Colours come from theme
 * helper functions on MaterialTheme.colors and all visible text comes from string resources, so
 * wording and palette can change without touching the layout. It takes no parameters, so the
 * caller alone decides when it appears.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import ru.telnotro.lukoilmobileapp.R

@Composable
fun EmptyState() {
    // The palette is read from the Material 2 MaterialTheme even though Text is the material3
    // composable, so the colour helpers follow whatever Material 2 theme wraps this call.
    val colors = MaterialTheme.colors
    // The Column aligns children to Start by default, so every child meant to be centred must set
    // its own align modifier; leaving one out would push that child to the left edge.
    Column(
        modifier = Modifier
            .background(
                colors.backgroundColor(),
                RectangleShape
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A fixed 56 dp gap rather than vertical centring, so the block sits at the same height on
        // every screen size.
        Spacer(
            modifier = Modifier
                .height(56.dp)
        )
        Image(
            painter = rememberPainterResource(R.drawable.ic_no_transactions_placeholder),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .align(alignment = Alignment.CenterHorizontally),
        )
        // Letter spacing in em scales with the font size: 0.15 em at 20 sp gives 3 sp of extra
        // space per glyph. The 32 dp side padding keeps wrapped lines off the screen edges.
        Text(
            modifier = Modifier
                .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(id = R.string.no_transactions),
            color = colors.primaryTextColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            letterSpacing = 0.15.em,
            lineHeight = 24.sp,
        )
        // At 16 sp, 0.15 em works out to 2.4 sp of spacing. The 12 dp top padding sets the gap
        // below the heading.
        Text(
            modifier = Modifier
                .padding(start = 32.dp, top = 12.dp, end = 32.dp)
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(id = R.string.period_no_transactions_message),
            color = colors.secondaryTextColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            letterSpacing = 0.15.em,
            lineHeight = 22.sp,
        )
    }
}
