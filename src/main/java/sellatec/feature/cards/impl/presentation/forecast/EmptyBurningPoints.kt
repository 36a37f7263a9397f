/*
 * Composable full-screen placeholder with a fixed layout and no parameters. A top spacer pushes
 * the content down; a centered illustration follows, then a bold headline and a smaller
 * accent-colored line, both from string resources. Colors come from the theme helpers applied to
 * MaterialTheme.colors, except the subtitle, which uses accentColor directly.
 */
package sellatec.feature.cards.impl.presentation.forecast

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.textColor
import ru.telnotro.lukoilmobileapp.R

@Composable
fun EmptyBurningPoints() {
    // The column fills the whole screen and paints the themed background. Its default alignment is
    // Start, but each child overrides it with CenterHorizontally.
    Column(
        modifier = Modifier
            .background(color = backgroundColor(MaterialTheme.colors), shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 156dp gap places the content near the upper middle instead of centering it
        // vertically, so the position does not change with screen height.
        Spacer(modifier = Modifier.height(156.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_empty_burning_points),
            contentDescription = "",
            modifier = Modifier
                .size(162.dp)
                .align(Alignment.CenterHorizontally)
        )
        // 24dp side padding keeps wrapped, centered text off the screen edges. The 24dp top
        // padding separates the headline from the 162dp image.
        Text(
            stringResource(id = R.string.no_accumulated_points),
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                .align(Alignment.CenterHorizontally),
            color = textColor(MaterialTheme.colors),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        // Sits 6dp under the headline, at 16sp against the headline's 20sp. Unlike the headline's
        // color, it uses accentColor as is and does not derive it from the current MaterialTheme
        // colors.
        Text(
            stringResource(id = R.string.not_expected_to_expire_in),
            modifier = Modifier
                .padding(start = 24.dp, top = 6.dp, end = 24.dp)
                .align(Alignment.CenterHorizontally),
            color = accentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
    }
}
