/*
 * Draws a full-screen error state with an illustration, a bold title and a secondary message,
 * stacked and centred in a scrollable column. BoxWithConstraints supplies the visible height,
 * which becomes the column's minimum height so that two weighted spacers can share the spare
 * space. The composable takes no parameters and holds no state. Both texts come from string
 * resources.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun CardsError() {
    val colors = MaterialTheme.colors
    // BoxWithConstraints exposes maxHeight and constraints, so the scrolled column below can be
    // sized against the visible area.
    BoxWithConstraints {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .heightIn(min = if (constraints.hasBoundedHeight) maxHeight else 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weights 0.4 and 1 split the leftover height 2:5. For example, 700dp spare gives 200dp
        // here and 500dp at the bottom, so the block sits above the middle. When the content is
        // taller than the screen, both spacers shrink to zero and the column scrolls.
        Spacer(modifier = Modifier.weight(0.4f))
        Image(
            painter = rememberPainterResource(R.drawable.ic_fueling_error),
            contentDescription = "",
            modifier = Modifier
                .width(164.dp)
                .height(164.dp)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            text = stringResource(id = R.string.service_error_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 32.dp,
                    end = 32.dp,
                    top = 24.dp,
                ),
            color = colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
        )
        Text(
            text = stringResource(id = R.string.reload_app_error_message),
            modifier = Modifier
                .padding(
                    start = 32.dp,
                    end = 32.dp,
                    top = 8.dp,
                )
                .align(Alignment.CenterHorizontally),
            color = colors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.em,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
    }
}
