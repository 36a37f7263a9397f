/*
 * Renders an error screen for the account deletion flow: an illustration, a bold title and a
 * secondary message, followed by a button at the bottom that calls navigationToMain. The layout
 * uses the same pattern as CardsError. BoxWithConstraints gives the visible height, the scrolled
 * column takes it as its minimum height, and weighted spacers share whatever height is left. The
 * button's label is the deletionAccountErrorContent lambda from the neighbouring file, so its text
 * and style are changed there rather than here.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText

import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun DeletionAccountError(
    navigationToMain: () -> Unit,
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    BoxWithConstraints {
    // Setting the minimum height to maxHeight lets the weights work even though verticalScroll
    // leaves the maximum unbounded. With an unbounded parent height the minimum drops to 0dp and
    // the spacers vanish, so the button follows the text directly.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .heightIn(min = if (constraints.hasBoundedHeight) maxHeight else 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one before the button split spare height 0.4 to 1. For example,
        // 560dp spare gives 160dp here and 400dp below the message.
        Spacer(modifier = Modifier.weight(0.4f))
        Image(
            painter = painterResource(id = R.drawable.ic_fueling_error),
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
        // This spacer is the larger share and sits above the button, so the button stays at the
        // bottom edge whenever the content fits on screen.
        Spacer(modifier = Modifier.weight(1f))
        // The click only invokes the callback; the composable does not navigate or keep state
        // itself. Elevation is zero in the default, pressed and disabled states, so the button
        // stays flat. The padding is placed before the button's rounded shape and acts as an outer
        // margin.
        Button(
            onClick = {
                navigationToMain()
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 16.dp,
                ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            shape = RoundedCornerShape(
                size = 16.dp,
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ButtonBackground,
            ),
            content = deletionAccountErrorContent,
        )
    }
    }
}
