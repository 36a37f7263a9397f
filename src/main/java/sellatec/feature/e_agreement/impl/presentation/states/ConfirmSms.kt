/*
 * Composable screen where the user types an SMS code. The phone and code come from EDataViewModel,
 * and the two UI states confirmSmsState and confirmCodeState also come from it. Each edit goes to
 * onCodeChanged, and a six-digit code triggers confirmCode. The status of confirmSmsState then
 * decides whether to navigate onward or show an error popup. A saveable resend timer counts down
 * to zero, and at zero a link resets it and calls requestCode. Leaving the composition also calls
 * onNavigateNext.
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import sellatec.core.common.presentation.stub.LoadingStub
import sellatec.core.common.presentation.bottomsheet.LoadingBottomSheetStub
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.linkText
import sellatec.feature.account_deletion.impl.presentation.states.ResendCodeTimerText
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText as HeaderText
import sellatec.core.common.presentation.pin.CodeField
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ConfirmSms(viewModel: EDataViewModel) {
    val phone by viewModel.phone
    val code by viewModel.code
    // remember caches the State object from the first composition, but the delegate still reads
    // its current value, so later changes still recompose the screen.
    val uiState by remember { viewModel.confirmSmsState }
    val codeUiState by remember { viewModel.confirmCodeState }
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // Seconds left before the resend timer ends. rememberSaveable keeps the count across
    // configuration changes and process recreation, so the timer does not restart from
    // viewModel.timeLimit; keyed on it, the count starts anew when the code's lifetime arrives.
    val timerState = rememberSaveable(viewModel.timeLimit) { mutableIntStateOf(viewModel.timeLimit) }

    // Reads the delegated value once, so every branch below sees the same state in this
    // composition.
    val smsState = uiState

    // Navigation runs in an effect, so onNavigateNext is called once each time the status becomes
    // Success or NetworkError, not on every recomposition.
    when (smsState.status) {
        EDataViewModel.ConfirmSmsUiState.Status.Success -> LaunchedEffect(smsState.status) { viewModel.onNavigateNext() }
        // A ServiceError does not navigate right away: it shows ErrorPopup with
        // smsState.errorMessage and navigates only from the popup's callback. Idle draws nothing.
        EDataViewModel.ConfirmSmsUiState.Status.ServiceError -> ErrorPopup(message = smsState.errorMessage) { viewModel.onNavigateNext() }
        EDataViewModel.ConfirmSmsUiState.Status.NetworkError -> LaunchedEffect(smsState.status) { viewModel.onNavigateNext() }
        EDataViewModel.ConfirmSmsUiState.Status.Idle  -> Unit
    }

    // The effect is keyed on a Boolean, so it restarts only when the length crosses six. Typing
    // the sixth digit flips the key to true and confirms once. Deleting a digit flips it back, and
    // the restarted effect skips the if. Retyping the digit confirms again.
    LaunchedEffect(code.length == 6) {
        if (code.length == 6) {
            // Clearing focus takes focus away from CodeField before the code is confirmed.
            focusManager.clearFocus()
            viewModel.confirmCode()
        }
    }

    // With a constant key this effect is set up once, so its onDispose runs only when ConfirmSms
    // leaves the composition. That also calls onNavigateNext.
    DisposableEffect(key1 = null) {
        onDispose {
            viewModel.onNavigateNext()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderText(
            text = stringResource(R.string.enter_code),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Start)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )

        // The subheader, which formats the phone into auth_sms_subheader, is shown only when a
        // phone number is known.
        if(phone.isNotEmpty()) {
            Text(
                text = stringResource(R.string.auth_sms_subheader, phone),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            )
        }

        // The field shows its error look whenever smsState carries a non-empty errorMessage. The
        // callback's second argument is ignored, and only the new text is forwarded.
        CodeField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            value = code,
            error = smsState.errorMessage.isNotEmpty(),
            onValueChanged = { newCode, _ -> viewModel.onCodeChanged(newCode) }
        )

        // While smsState is loading, an inline stub fades in under the field. The full-screen
        // LoadingStub at the end of the function is also drawn then.
        AnimatedVisibility(
            visible = smsState.isLoading,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))) {
            Column(
            ) {
                LoadingBottomSheetStub()
            }
        }

        // Takes the leftover height of the Column, so the resend link or the timer sits below the
        // gap.
        Spacer(modifier = Modifier.weight(1f))

        // This block and the next one split on the timer: the link shows at zero and the countdown
        // text shows otherwise. Both stay hidden while confirmCodeState is loading.
        AnimatedVisibility(
            visible = timerState.intValue == 0 && !codeUiState.isLoading,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(animationSpec = tween(400)) + expandVertically(animationSpec = tween(200)),
            exit = fadeOut(animationSpec = tween(400)) + shrinkVertically(animationSpec = tween(200))
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.resend_code),
                    modifier = Modifier.padding(bottom = 32.dp).clickableNonIndication {
                        // The check is repeated at tap time. Resetting the timer to timeLimit
                        // makes it non-zero, which hides this link, shows the countdown and flips
                        // the key of the countdown effect so its loop restarts.
                        if (timerState.intValue == 0) {
                            timerState.intValue = viewModel.timeLimit
                            viewModel.requestCode()
                        }
                    },
                    color = colors.linkText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        AnimatedVisibility(
            visible = timerState.intValue != 0 && !codeUiState.isLoading,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = fadeIn(animationSpec = tween(400)) + expandVertically(animationSpec = tween(200)),
            exit = fadeOut(animationSpec = tween(400)) + shrinkVertically(animationSpec = tween(200))
        ) {
            Column {
                // The returned content is invoked with this AnimatedVisibility scope as its
                // receiver. It gets the timer state, the colors and 0.
                ResendCodeTimerText(timerState, colors, 0).invoke(this@AnimatedVisibility)
            }
        }
    }

    // Drawn after the Column, so it is placed over the screen content while smsState is loading.
    if (smsState.isLoading) {
        LoadingStub()
    }

    // Counts the resend timer down once per second
    LaunchedEffect(timerState.intValue != 0) {
        // The loop waits first and then decrements. Starting from 3, the timer reads 2, 1 and 0
        // after one, two and three seconds, and the loop ends. Reaching 0 changes the effect key
        // to false, and the relaunched effect skips the loop.
        while (timerState.intValue > 0) {
            delay(1000)
            timerState.intValue--
        }
    }

}
