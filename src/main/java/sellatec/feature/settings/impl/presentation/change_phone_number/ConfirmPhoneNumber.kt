/*
 * Renders the SMS-code confirmation step of changing a phone number: a header, a subheader naming
 * the formatted number, a six-digit code field, a fading spinner and a resend link at the bottom.
 * It holds no state of its own. The caller supplies the code, loading flag and timeout, and
 * receives every edit and tap through callbacks. Each keystroke goes out through onChangeSmsCode,
 * and only when the caller passes back a six-character code is focus cleared. System back presses
 * go to onBackErrorPopup instead of default navigation.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.TimerSwitchContent
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.pin.CodeField
import sellatec.core.common.presentation.theme.subheaderColor
import sellatec.core.common.presentation.theme.textOnSurfaceColor
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun ConfirmPhoneNumber(
    modifier: Modifier,
    code: String,
    formattedNumber: String,
    phoneNumber: String,
    isLoading: Boolean,
    timeoutMillis: Long,
    onChangeSmsCode: (String) -> Unit,
    onClickResendButton: () -> Unit,
    onBackErrorPopup: () -> Unit
) {
    val colors = MaterialTheme.colors
    // Captured during composition so that the effect below can clear focus from inside its
    // coroutine.
    val focusManager = LocalFocusManager.current

    // Intercepts the system back gesture while this screen is composed, so leaving goes through
    // the caller's handler.
    BackHandler(onBack = onBackErrorPopup)

    // Hide the keyboard once the full code has been entered
    LaunchedEffect(code.length == 6) {
        // The effect is keyed on the boolean, not on code, so it restarts only when the length
        // crosses six. Typing the sixth digit flips the key to true and clears focus, while edits
        // that stay below six, or stay at six, do not rerun it. The check is repeated here because
        // the effect also reruns when the key flips back to false, for example when deleting from
        // six digits to five.
        if (code.length == 6) {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        headerText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(top = 16.dp, start = 16.dp, end = 16.dp),
            text = stringResource(R.string.enter_code)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(top = 12.dp, start = 16.dp, end = 16.dp),
            text = stringResource(R.string.auth_sms_subheader, formattedNumber),
            color = subheaderColor(colors),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )

        // The length of 6 must match the checks in the effect above, or focus stops clearing on a
        // full code. The second argument of onValueChanged is ignored, and only the text is
        // forwarded.
        CodeField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            length = 6,
            value = code,
            error = phoneNumber.isNotEmpty(),
            onValueChanged = { value, _ -> onChangeSmsCode(value) }
        )

        // The spinner fades in and out over 300 ms as isLoading changes, and sits directly under
        // the code field.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            visible = isLoading,
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = fadeOut(animationSpec = tween(durationMillis = 300)),
            content = {
                CircularProgressIndicator(
                    modifier = Modifier.padding(vertical = 24.dp)
                )
            }
        )

        // Takes all remaining height, pushing the resend link and the bottom spacer to the end of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        TimerSwitchContent(timeoutMillis) {
            // The remembered interaction source survives recompositions, and indication null means
            // a tap shows no ripple. This text is handed to TimerSwitchContent as content along
            // with timeoutMillis.
            Text(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClickResendButton() },
                text = stringResource(R.string.send_code_again),
                style = MaterialTheme.typography.h5.copy(
                    color = textOnSurfaceColor(colors),
                    textAlign = TextAlign.Start
                ),
            )
        }

        // Keeps a fixed 16 dp gap under the resend link.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
