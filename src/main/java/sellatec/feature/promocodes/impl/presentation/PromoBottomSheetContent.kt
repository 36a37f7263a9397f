/*
 * Renders two kinds of promo-code sheet content from one object that holds the theme colors and a
 * single click callback. Calling it with a ColumnScope draws the activation-success layout into
 * that column. Calling it with a millisecond count draws either a resend link or a countdown line.
 * Both paths fire the same onClick, so the caller decides what a tap means in each context.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.hintText
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.utils.formatSeconds
import ru.telnotro.lukoilmobileapp.R

/**
 * colors feeds the theme text-color helpers, and onClick is shared by the success button and the
 * resend link.
 */
class PromoBottomSheetContent(
    private val colors: Colors,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // with(scope) makes the caller's ColumnScope the receiver, which the extension below needs
        // in order to call align.
        with(scope) { ActivateSuccessContent() }
    }

    @Composable
    private fun ColumnScope.ActivateSuccessContent() {
        // The image is 45% of the column width, and ContentScale.Fit keeps its aspect ratio inside
        // that box.
        Image(
            painter = painterResource(R.drawable.ic_like_up),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.45f)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )

        Spacer(Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.promocodes_titles_activate_success),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            style = TextStyle(
                color = primaryText(colors),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )

        Spacer(Modifier.height(80.dp))

        // The button spans the width minus 16dp on each side and only forwards the tap to the
        // constructor's onClick.
        fillButton(
            text = stringResource(R.string.promocodes_buttons_activate_result),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            onClick = { onClick() }
        )

        Spacer(Modifier.height(16.dp))
    }

    @Composable
    operator fun invoke(timerMillis: Long) {
        timerContent(timerMillis)
    }

    @Composable
    private fun timerContent(timerMillis: Long) {
        // Dividing by 1000f and then calling toInt truncates toward zero: 1999 ms gives 1 and 999
        // ms gives 0, so the link appears once less than a full second remains. A value of -1500
        // ms gives -1 and stays in the countdown branch.
        val seconds = (timerMillis / 1000f).toInt()
        // At zero the text becomes a tappable link with no press ripple. Otherwise it is a plain
        // hint-colored countdown that ignores taps.
        if (seconds == 0) {
            androidx.compose.material.Text(
                modifier = Modifier
                    .padding(16.dp)
                    .clickableNonIndication(onClick = { onClick() }),
                text = stringResource(R.string.resend_code),
                style = TextStyle(
                    color = linkText(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        } else {
            // The result of seconds.formatSeconds() is passed as the format argument of the string
            // resource.
            androidx.compose.material.Text(
                modifier = Modifier
                    .padding(16.dp),
                text = stringResource(
                    R.string.resend_code_again_with_seconds,
                    seconds.formatSeconds()
                ),
                style = TextStyle(
                    color = hintText(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
