/*
 * Renders a full-screen placeholder in the same stacked form as EmptyState: a top gap, a centred
 * 164 dp image, a heading and a message, all inside one non-scrolling Column. It differs only in
 * its ic_no_card_auth drawable, a taller 164 dp top gap and the no_transactions_message text. It
 * reuses the no_transactions heading, so changing that resource changes both screens.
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
fun NotAuthorizedState() {
    // Reads the Material 2 palette once, so the background and both text colours resolve from the
    // same theme.
    val colors = MaterialTheme.colors

    // Start is the default horizontal alignment here, so each centred child below overrides it
    // with its own align modifier.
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
        // This gap is three times the 56 dp used in EmptyState, so this content starts noticeably
        // lower on the screen.
        Spacer(
            modifier = Modifier
                .height(164.dp)
        )
        // The image size matches the top gap at 164 dp, which keeps the image as large as the
        // space above it.
        Image(
            painter = rememberPainterResource(R.drawable.ic_no_card_auth),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .align(alignment = Alignment.CenterHorizontally),
        )
        // Heading text: 0.15 em at 20 sp adds 3 sp between glyphs. Its line height is 24 sp.
        Text(
            text = stringResource(id = R.string.no_transactions),
            modifier = Modifier
                .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                .align(alignment = Alignment.CenterHorizontally),
            color = colors.primaryTextColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            letterSpacing = 0.15.em,
            lineHeight = 24.sp,
        )
        // The message sits 12 dp below the heading, and the 32 dp side padding bounds its wrap
        // width.
        Text(
            text = stringResource(id = R.string.no_transactions_message),
            modifier = Modifier
                .padding(start = 32.dp, top = 12.dp, end = 32.dp)
                .align(alignment = Alignment.CenterHorizontally),
            color = colors.secondaryTextColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            letterSpacing = 0.15.em,
            lineHeight = 22.sp,
        )
    }

}
