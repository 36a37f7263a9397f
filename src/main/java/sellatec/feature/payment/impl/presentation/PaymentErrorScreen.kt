/*
 * Draws a full-screen error page: a toolbar, a 164 dp image and a bold centered message from
 * resources, with a wide button at the bottom. It holds no state except the scroll position. Each
 * way out (the button, the toolbar's navigation icon and system back) calls the same
 * onClickDoneButton, so the caller alone decides where the user goes next.
 */
package sellatec.feature.payment.impl.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@Composable
fun PaymentErrorScreen(
    onClickDoneButton: () -> Unit
) {

    val theme = MaterialTheme.colors
    // Remembered so the scroll position survives recomposition of this screen.
    val scrollState = rememberScrollState()

    // Without this, back would skip onClickDoneButton and fall through to whatever handles back
    // next.
    BackHandler(
        // Handle physical back button clicks
        onBack = { onClickDoneButton() }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = theme.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ToolbarTitleOnly(
            title = "",
            onNavigationIconClick = onClickDoneButton
        )

        // Scrollable, so the image, message and button stay reachable when the screen is short or
        // the font is scaled up.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Spacer(modifier = Modifier.weight(0.4f))

            val imageModifier = Modifier
                .width(164.dp)
                .height(164.dp)
                .align(Alignment.CenterHorizontally)
            Image(
                modifier = imageModifier,
                contentDescription = "",
                painter = painterResource(R.drawable.ic_fueling_error)
            )

            // Its 32 dp side padding adds to the column's 16 dp, so the message sits 48 dp in from
            // each screen edge.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp, start = 32.dp, end = 32.dp),
                text = stringResource(R.string.fueling_error_message),
                fontSize = 20.sp,
                lineHeight = 24.sp,
                color = theme.textPrimary,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.weight(1f))

            // Spans the column, so it sits 16 dp from each edge; heightIn lets it grow past 52 dp
            // when the text needs more room.
            fillButton(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 52.dp),
                text = stringResource(R.string.clear),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                onClick = onClickDoneButton
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }

}
