/*
 * Shows the SMS-code step of a charity transfer: a six-digit code field, a resend link and a
 * 60-second countdown before a new code can be requested. The typed code lives in `model.smsCode`,
 * and reaching six characters starts `confirmSmsCode`. The outcome comes back through
 * `model.smsState`: a service error shows a popup, any non-empty error message marks the field as
 * invalid, and loading shows a stub. `resetSmsState` clears that state after a popup is dismissed,
 * right away on network error or success, and when the screen leaves composition.
 */
package sellatec.feature.charity.impl.presentation.states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.pin.CodeField
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.presentation.theme.subtitleText
import sellatec.feature.charity.impl.presentation.CharityViewModel
import ru.telnotro.lukoilmobileapp.R

/**
 * The opt-in is needed for the `AnimatedVisibility` calls that switch between the resend link and
 * the countdown.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun CharitySms(model: CharityViewModel) {
    // коды
    val code = model.smsCode
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // The timer is saveable, so the remaining seconds survive a configuration change instead of
    // restarting at 60. A value of 0 means the resend link is shown; any other value shows the
    // countdown.
    val timer = rememberSaveable { mutableIntStateOf(60) }
    // `status` is delegated through Compose `getValue`, so reading it here makes this composable
    // recompose whenever the view model's SMS state changes.
    val status by remember { model.smsState }

    // Only `ServiceError` renders anything; its popup's dismiss action clears the state.
    // `NetworkError` and `Success` are cleared straight away while composing, so they leave
    // nothing on screen here.
    when (status.status) {
        CharityViewModel.SmsUiState.Status.ServiceError -> ErrorPopup(
            status.errorMessage,
            { model.resetSmsState() }
        )

        CharityViewModel.SmsUiState.Status.NetworkError -> model.resetSmsState()
        CharityViewModel.SmsUiState.Status.Idle -> Unit
        CharityViewModel.SmsUiState.Status.Success -> model.resetSmsState()
    }

    // The key is a boolean, so the effect relaunches only when the length crosses six. Example:
    // typing the sixth digit flips the key to true, which drops focus from the field and starts
    // confirmation. Deleting a digit flips it back to false, and the `if` then does nothing.
    // Retyping the digit confirms again.
    LaunchedEffect(code.value.length == 6) {
        if (code.value.length == 6) {
            focusManager.clearFocus()
            model.confirmSmsCode()
        }
    }
    // The constant key means this effect is set up once. Its `onDispose` clears the shared SMS
    // state when the screen leaves composition.
    DisposableEffect(null) {
        onDispose { model.resetSmsState() }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start
    ) {
        headerText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(top = 16.dp, bottom = 0.dp, start = 16.dp, end = 16.dp),
            text = stringResource(id = R.string.enter_code)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(top = 12.dp, bottom = 0.dp, start = 16.dp, end = 16.dp),
            text = stringResource(R.string.charity_sms_subheader),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            lineHeight = 22.sp,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colors.subtitleText
        )
        // `onValueChanged` writes into `model.smsCode`, the same state that `code` reads, so each
        // edit comes back as the field's `value`. The callback's second argument is ignored.
        CodeField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            value = code.value,
            onValueChanged = { value, _ -> model.smsCode.value = value },
            error = status.errorMessage.isNotEmpty()
        )

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300)),
            visible = status.isLoading,
        ) {
            Text(text = "")
        }
        Spacer(modifier = Modifier.weight(1f))

        // повторный код
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(animationSpec = tween(400)) + expandVertically(animationSpec = tween(200)),
            exit = fadeOut(animationSpec = tween(400)) + shrinkVertically(animationSpec = tween(200)),
            visible = timer.intValue == 0,
        ) {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clickable {
                        // Setting the timer back to 60 hides the link, shows the countdown and
                        // flips the countdown effect's key, which restarts the ticking. It happens
                        // before `resentCode` is called.
                        timer.intValue = 60
                        model.resentCode()
                    },
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                color = colors.linkText,
                lineHeight = 16.sp,
                fontWeight = FontWeight.Medium,
                text = stringResource(R.string.send_new_code)
            )
        }

        // таймер обратного вызова
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(animationSpec = tween(400)) + expandVertically(animationSpec = tween(200)),
            exit = fadeOut(animationSpec = tween(400)) + shrinkVertically(animationSpec = tween(200)),
            visible = timer.intValue != 0,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                val textModifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                Text(
                    modifier = textModifier,
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    letterSpacing = 0.15.sp,
                    fontWeight = FontWeight.Normal,
                    color = colors.subtitleText,
                    text = stringResource(R.string.can_sent_through)
                )
                // This shows the remaining seconds, re-read from `timer` on every tick.
                Text(
                    modifier = textModifier.padding(start = 4.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    letterSpacing = 0.15.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.subtitleText,
                    text = " ${timer.intValue}"
                )
                Text(
                    modifier = textModifier.padding(start = 4.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                    letterSpacing = 0.15.sp,
                    fontWeight = FontWeight.Normal,
                    color = colors.subtitleText,
                    text = stringResource(R.string.seconds_full)
                )
            }
        }
    }
    // This is drawn after the column, and only while the SMS state reports loading.
    if (status.isLoading) {
        loadingStub()
    }

    // The key is `timer == 60`, so the effect relaunches whenever that comparison flips. Trace: at
    // 60 the key is true; after one second the value drops to 59, the key turns false, and the
    // relaunched loop carries on down to 0, where it stops. Tapping resend sets the value to 60,
    // the key turns true again, and a new 60-second countdown runs. After a configuration change
    // the effect starts from the saved value.
    LaunchedEffect(key1 = timer.intValue == 60) {
        while (timer.intValue > 0) {
            delay(1000)
            timer.intValue -= 1
        }
    }
}
