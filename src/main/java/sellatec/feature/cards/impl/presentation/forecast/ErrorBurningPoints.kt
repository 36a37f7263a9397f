/*
 * Draws a full-screen error state: an illustration, a bold centered title and a secondary hint
 * line, stacked in a column. The text colors come from theme extensions on the Material Colors. A
 * fixed top gap and a weighted bottom spacer decide where the block sits vertically.
 */
package sellatec.feature.cards.impl.presentation.forecast

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import ru.telnotro.lukoilmobileapp.R

@Composable
fun ServiceErrorContent() {
    // Colors are read once from the Material theme, not Material3, because the textPrimary and
    // textSecondary extensions below are called on this Colors object.
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 164 dp gap from the top. The weighted spacer at the end leaves no free height for
        // the centered arrangement to share out, so this gap decides how far down the content
        // starts.
        Spacer(modifier = Modifier.height(164.dp))
        // Square 164 by 164 dp illustration, centered horizontally like the texts below it.
        Image(
            painter = rememberPainterResource(id = R.drawable.ic_fueling_error),
            contentDescription = "",
            modifier = Modifier
                .width(164.dp)
                .height(164.dp)
                .align(Alignment.CenterHorizontally),
        )

        // Title: 32 dp side padding keeps wrapped lines away from the screen edges, and 24 dp top
        // padding separates it from the image.
        Text(
            text = stringResource(id = R.string.service_error_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp),
            color = colors.textPrimary(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        // Secondary hint under the title, in a smaller, lighter style, with 12 dp of space above
        // it.
        Text(
            text = stringResource(id = R.string.try_repeat_request_later),
            modifier = Modifier
                .padding(start = 32.dp, top = 12.dp, end = 32.dp)
                .align(Alignment.CenterHorizontally),
            color = colors.textSecondary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )
        // Takes all the height left over after the fixed content, so any extra screen space ends
        // up below the texts.
        Spacer(modifier = Modifier.weight(1f))
    }
}
