/*
 * Draws the resend-password row for the temporary-password screen and, in its tappable form,
 * starts a new send through TempCardPasswordViewModel. The caller picks the form with kind. The
 * row reads blockSeconds, the view model's countdown, both to guard the tap and to fill the
 * countdown text. A tap that passes the guard does three things in order: it sets the countdown,
 * asks the view model to send, and then calls setBlockTime(false).
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.buttonColor
import sellatec.core.common.presentation.theme.hintColorGrey
import sellatec.core.common.utils.convertSecondsToMinutesString
import ru.telnotro.lukoilmobileapp.R

/**
 * Content of the resend row under the temporary password. Kind 0 shows a tappable resend link;
 * any other kind shows a grey countdown that cannot be tapped.
 */
@Composable
fun ResendPasswordContent(
    viewModel: TempCardPasswordViewModel,
    colors: Colors,
    kind: Int
) {
    run {
        when(kind) {
            0 -> {
                val textRepeatPassword = stringResource(id = R.string.resend_password)
                Text(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp)
                        .clickableNonIndication {
                            // A new password is asked for only when the wait is over; the wait
                            // restarts at 60 seconds.
                            if (viewModel.blockSeconds.intValue == 0) {
                                // The countdown is set before the send request. A second tap
                                // arriving right after the first then sees a non-zero value and
                                // does nothing, so one wait produces one send.
                                viewModel.blockSeconds.intValue = 60
                                viewModel.passwordSend()
                                viewModel.setBlockTime(false)
                            }
                        },
                    text = textRepeatPassword,
                    fontSize = 16.sp,
                    color = colors.buttonColor,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }
            else -> {
                // The remaining seconds go through convertSecondsToMinutesString and are inserted
                // into the resource's format string. Reading intValue during composition makes
                // this text recompose each time blockSeconds changes.
                val textRepeatPassword = stringResource(
                    id = R.string.resend_password_again_with_seconds,
                    viewModel.blockSeconds.intValue.convertSecondsToMinutesString()
                )
                // This form has no click modifier and uses the grey hint color with normal weight.
                // It keeps the same size, spacing and 24 dp bottom padding as the link, so
                // switching kinds does not shift the layout.
                Text(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp),
                    text = textRepeatPassword,
                    fontSize = 16.sp,
                    color = colors.hintColorGrey,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}
