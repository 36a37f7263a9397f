/*
 * Shows a single line of text built from a string resource with the remaining seconds, formatted
 * by formatTimer, inserted as its argument, in the theme text color from getTextColor.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.getTextColor
import sellatec.core.common.utils.formatTimer
import ru.telnotro.lukoilmobileapp.R

/**
 * The wait before a new code can be asked for. Reading intValue during composition makes the text
 * recompose on every change of the seconds counter.
 */
@Composable
fun ResendCodeTimerText(secondsState: MutableIntState, colors: Colors) {
    // wrapContentWidth centers the text horizontally inside the width it is offered; the padding
    // adds 32 dp below, so later content sits that far under the line.
    Text(
        text = stringResource(R.string.resend_code_again_with_seconds, formatTimer(secondsState.intValue)),
        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).padding(bottom = 32.dp),
        color = getTextColor(colors),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}
