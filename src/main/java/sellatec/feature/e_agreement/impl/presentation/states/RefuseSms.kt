/*
 * Lets the user enter an SMS confirmation code to delete the account, and offers a resend link
 * gated by a countdown. Phone, code and request status all come from `EDataViewModel`. Once the
 * code reaches six characters, focus is cleared and `deleteAccount` is called. The result comes
 * back through `refuseSmsState`: a service error opens a popup, while network errors and success
 * only reset the status. A saveable seconds counter drives a countdown effect and switches between
 * the timer text and the resend link. Leaving the screen resets the status so a stale result is
 * not shown on return.
 */
package sellatec.feature.e_agreement.impl.presentation.states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.bottomsheet.LoadingBottomSheetStub
import sellatec.core.common.presentation.stub.LoadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.pin.CodeField
import sellatec.core.common.presentation.theme.subheaderTextColor
import sellatec.feature.account_deletion.impl.presentation.states.ResendCodeTimerText
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel.RefuseSmsUiState
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.linkText
import sellatec.feature.e_agreement.impl.presentation.deleteAccount
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun RefuseSms(model: EDataViewModel) {
    val phone = model.phone
    val code = model.code
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val focusManager: FocusManager = LocalFocusManager.current
    // Saveable, so the remaining seconds survive configuration changes. The `MutableState` object
    // itself is handed to the timer text and mutated by the resend click.
    var seconds = rememberSaveable { mutableStateOf(60) }
    // Keeps the view model's state holder from first composition. Reading `.value` below
    // subscribes this composable to status, error and loading changes.
    val uiState = remember { model.refuseSmsState }

    // Runs on every recomposition. `NetworkError` and `Success` are cleared at once with no UI
    // here, which sets the status back to `Idle`.
    when (uiState.value.status) {
        RefuseSmsUiState.Status.Idle -> {}

        RefuseSmsUiState.Status.NetworkError -> model.resetRefuseSmsStatus()
        // The popup stays up until the user dismisses it, and dismissal resets the status through
        // the same method.
        RefuseSmsUiState.Status.ServiceError -> ErrorPopup(
            uiState.value.errorMessage,
            model::resetRefuseSmsStatus
        )

        RefuseSmsUiState.Status.Success -> model.resetRefuseSmsStatus()
    }

    // The key flips only when the length crosses six, so the effect does not rerun on every
    // keystroke. Going from 5 to 6 characters relaunches it and submits the code. Deleting back to
    // 5 relaunches it too, but the check skips submission.
    LaunchedEffect(code.value.length == 6) {
        if (code.value.length == 6) {
            // Clearing focus before the request hides the keyboard, so it does not stay open over
            // the loading indicator.
            focusManager.clearFocus(false)
            model.deleteAccount()
        }
    }

    // A constant key makes this run once per entry into composition. `onDispose` fires when the
    // screen leaves composition.
    DisposableEffect(null) {
        onDispose {
            model.resetRefuseSmsStatus()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        headerText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
            text = stringResource(R.string.enter_code)
        )

        // The subheader needs the phone number as a format argument, so it is omitted entirely
        // until one is known.
        if (phone.value.isNotEmpty()) {
            Text(
                text = stringResource(R.string.auth_sms_subheader, phone.value),
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                color = colors.subheaderTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        }

        // The field shows the error style whenever the state carries a non-empty error message.
        // The second callback argument is ignored.
        CodeField(
            value = code.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            error = uiState.value.errorMessage.isNotEmpty(),
            onValueChanged = { newCode, _ -> model.onCodeChanged(newCode) }
        )

        AnimatedVisibility(
            visible = uiState.value.isLoading,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300))
        ) {
            LoadingBottomSheetStub()
        }

        // Pushes the resend controls to the bottom of the available height.
        Spacer(Modifier.weight(1f))

        // This block and the next one have complementary conditions, so exactly one of the link
        // and the timer is visible at any time.
        AnimatedVisibility(
            visible = seconds.value == 0,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(tween(400)) + expandVertically(tween(200)),
            exit = fadeOut(tween(400)) + shrinkVertically(tween(200))
        ) {
            Text(
                text = stringResource(R.string.resend_code),
                modifier = Modifier.padding(bottom = 32.dp).clickableNonIndication {
                    // The counter restarts before the request, so a second tap is ignored.
                    if (seconds.value == 0) {
                        // Setting 60 flips the countdown effect's key to true, which relaunches
                        // it. Without this, the loop that exited at zero would never run again.
                        seconds.value = 60
                        model.resendCode()
                    }
                },
                color = colors.linkText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        AnimatedVisibility(
            visible = seconds.value != 0,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(tween(400)) + expandVertically(tween(200)),
            exit = fadeOut(tween(400)) + shrinkVertically(tween(200))
        ) {
            // Receives the shared seconds state object rather than its current value.
            ResendCodeTimerText(seconds, colors, 0).invoke(this)
        }
    }

    // Drawn after the column, outside its scroll, while a request is loading.
    if (uiState.value.isLoading)
        LoadingStub()

    // Counts the resend timer down once per second
    LaunchedEffect(seconds.value == 60) {
        while (seconds.value > 0) {
            delay(1000L)
            seconds.value--
        }
    }
}
