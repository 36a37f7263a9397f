/*
 * Renders a full-screen error state with an illustration and a centered bold title from string
 * resources, placed by weighted spacers. BoxWithConstraints provides the parent's height so the
 * scrollable column can be at least that tall, which gives the spacers room to share.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.rememberPainterResource
import sellatec.core.common.presentation.theme.titleColor
import ru.telnotro.lukoilmobileapp.R

@Composable
fun AuthCardsError() {
    val colors = MaterialTheme.colors

    // BoxWithConstraints exposes constraints and maxHeight for the heightIn below. A
    // verticalScroll column otherwise measures only to its content, and then the spacer weights
    // have no spare height to split.
    BoxWithConstraints {
    // When the parent height is bounded, the minimum height equals maxHeight, so on a 700dp screen
    // the column is at least 700dp tall. When the height is unbounded, the minimum is 0dp and the
    // column simply wraps its content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .heightIn(min = if (constraints.hasBoundedHeight) maxHeight else 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the last one split the spare height 0.4 to 1, so the image and title sit
        // above center. For example, 140dp of spare height puts 40dp above and 100dp below.
        Spacer(modifier = Modifier.weight(0.4f))

        // The empty contentDescription marks the image as decorative for accessibility services.
        // It is drawn as a fixed 164dp square.
        Image(
            painter = rememberPainterResource(id = R.drawable.ic_fueling_error),
            contentDescription = "",
            modifier = Modifier
                .then(Modifier.width(164.dp).height(164.dp))
                .align(Alignment.CenterHorizontally)
        )

        // The color comes from titleColor applied to the theme colors read once at the top of the
        // composable. Side padding of 32dp keeps long wrapped titles off the screen edges.
        Text(
            text = stringResource(id = R.string.service_error_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp),
            color = titleColor(colors),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
    }
}
