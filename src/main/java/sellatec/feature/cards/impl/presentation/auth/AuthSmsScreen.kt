/*
 * Shows an SMS code entry screen, sends a typed code to the view model for checking and offers a
 * countdown before a new code can be requested. AuthSmsScreen reads two view model states: one
 * drives error popups, navigation on success and the loading overlay, and the other ends the
 * screen when the SMS limit error arrives. The code lives in model.mutableCode, which CodeField
 * writes and an effect watches for a full six digits. A saveable timer counts down from 60, with
 * the countdown text and the resend button swapping in and out around zero.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.delay
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.pin.CodeField
import sellatec.core.common.presentation.theme.additionalText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

/**
 * Every status check and effect reads the two remembered view model states, so a change in either
 * recomposes the whole screen.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun AuthSmsScreen(
    navigationBack: () -> Unit,
    navigationAuthCards: (String, String) -> Unit,
    model: AuthSmsViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the remaining seconds across configuration changes, so rotating the
    // screen does not restart the wait.
    var timer by rememberSaveable { mutableIntStateOf(60) }

    val uiState = remember { model.uiState }
    val smsUiState = remember { model.smsUiState }

    // Idle draws nothing extra, and Success produces no popup and only triggers navigation.
    when (uiState.value.status) {
        AuthSmsViewModel.UiState.Status.NetworkError -> {
            // The network case always shows the fixed service error title; dismissing it clears
            // the code and resets the state.
            ErrorPopup(
                stringResource(R.string.service_error_title),
                remember(model) {
                    { model.clearCodeAndResetState() }
                }
            )
        }

        AuthSmsViewModel.UiState.Status.ServiceError -> {
            // The service case shows the server's own message instead of a fixed title.
            ErrorPopup(
                uiState.value.errorMessage,
                remember(model) {
                    { model.clearCodeAndResetState() }
                }
            )
        }

        AuthSmsViewModel.UiState.Status.Success -> {
            // Navigation is called directly during composition with the current phone and authId,
            // and the reset follows in the same pass.
            navigationAuthCards(model.phone.value, model.authId.value)
            model.clearCodeAndResetState()
        }

        AuthSmsViewModel.UiState.Status.Idle -> Unit
    }

    // The check is false while a send is still loading, so the limit code only counts once a
    // response has settled.
    val smsLimitExceeded = smsUiState.value.errorCode == SMS_LIMIT_EXCEEDED_ERROR_CODE &&
            !smsUiState.value.isLoading

    // Leaves the screen once the SMS sending limit has been reached
    LaunchedEffect(smsLimitExceeded) {
        // The effect also runs on first composition when the key is false, so the condition is
        // checked again before leaving the screen.
        if (smsUiState.value.errorCode == SMS_LIMIT_EXCEEDED_ERROR_CODE && !smsUiState.value.isLoading) {
            navigationBack()
        }
    }

    val isComplete = model.mutableCode.value.length == AUTH_CODE_LENGTH
    // The key is a boolean, so verification starts once each time the code becomes complete, not
    // on every keystroke; deleting a digit and typing it again starts another check.
    LaunchedEffect(isComplete) {
        if (model.mutableCode.value.length == AUTH_CODE_LENGTH) {
            // Clearing focus takes the cursor out of the code field before the request is sent.
            focusManager.clearFocus()
            model.codeVerify()
        }
    }

    // The constant key means onDispose runs only when the screen leaves composition, so a later
    // visit starts with an empty code.
    DisposableEffect(null) {
        onDispose {
            model.mutableCode.value = ""
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithImage(
            stringResource(R.string.number_confirmation),
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )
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
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = stringResource(R.string.enter_code)
            )
            val phoneValue = model.phone.value
            if (phoneValue.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.auth_sms_subheader, phoneValue),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    color = colors.secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
            }
            // The field is marked as an error whenever the UI state carries a non-empty message;
            // the second callback argument is ignored.
            CodeField(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                value = model.mutableCode.value,
                error = uiState.value.errorMessage.isNotEmpty(),
                onValueChanged = remember(model) {
                    { code, _ -> model.mutableCode.value = code }
                }
            )
            // The inline spinner fades in and out over 300 ms each way while the UI state is
            // loading.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                visible = uiState.value.isLoading,
                enter = fadeIn(animationSpec = tween(ENTER_ANIMATION_DURATION_MS)),
                exit = fadeOut(animationSpec = tween(EXIT_ANIMATION_DURATION_MS))
            ) {
                CircularProgressIndicator(color = colors.secondary, strokeWidth = 4.dp)
            }
            Spacer(modifier = Modifier.weight(1f))
            // This slot and the countdown below use opposite conditions, so exactly one shows: the
            // resend button at zero and the countdown text otherwise. Height changes run at half
            // the 400 ms fade, which is 200 ms.
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                visible = timer == 0,
                enter = fadeIn(animationSpec = tween(SLOT_ANIMATION_DURATION_MS)) +
                        expandVertically(animationSpec = tween(SLOT_ANIMATION_DURATION_MS / 2)),
                exit = fadeOut(animationSpec = tween(SLOT_ANIMATION_DURATION_MS)) +
                        shrinkVertically(animationSpec = tween(SLOT_ANIMATION_DURATION_MS / 2))
            ) {
                AuthSlot(
                    colors = colors,
                    timer = timer,
                    // A tap during the countdown does nothing; at zero the wait restarts and a
                    // new code is sent.
                    onResend = {
                        if (timer == 0) {
                            // Setting the timer back to 60 flips the countdown effect's key to
                            // true, which starts a new countdown.
                            timer = AUTH_TIMER_SECONDS
                            model.codeSend()
                        }
                    }
                )
            }

            AnimatedVisibility(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                visible = timer != 0,
                enter = fadeIn(animationSpec = tween(SLOT_ANIMATION_DURATION_MS)) +
                        expandVertically(animationSpec = tween(SLOT_ANIMATION_DURATION_MS / 2)),
                exit = fadeOut(animationSpec = tween(SLOT_ANIMATION_DURATION_MS)) +
                        shrinkVertically(animationSpec = tween(SLOT_ANIMATION_DURATION_MS / 2))
            ) {
                ResendCodeTimerText(
                    timer = timer,
                    colors = colors
                )
            }
        }
    }
    // The loading stub comes after the column, so it is drawn over the whole content while
    // loading.
    if (uiState.value.isLoading) {
        loadingStub()
    }

    // Counts the resend timer down once per second
    LaunchedEffect(timer == AUTH_TIMER_SECONDS) {
        // The loop ends at zero, which shows the resend button. A timer restored at, say, 30 still
        // counts down because the effect starts on first composition.
        while (timer > 0) {
            delay(1000L)
            timer--
        }
    }
}

@Composable
private fun ResendCodeTimerText(
    timer: Int,
    colors: Colors
) {
    // The remaining seconds are formatted into the resend timer string, with extra bottom padding
    // under the text.
    Text(
        text = stringResource(R.string.auth_sms_resend_timer, timer),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
        color = colors.secondaryText
    )
}

@Composable
private fun AuthSlot(
    colors: Colors,
    timer: Int,
    onResend: () -> Unit
) {
    // This repeats the caller's zero check, so its own fade also runs when the timer leaves zero.
    // The padding follows the timer: a tighter top at zero and 16 dp all round otherwise, which
    // only matters while the outer slot animates out.
    AnimatedVisibility(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                when (timer) {
                    0 -> Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    else -> Modifier.padding(16.dp)
                }
            ),
        visible = timer == 0,
        enter = fadeIn(tween(SLOT_ANIMATION_DURATION_MS)),
        exit = fadeOut(tween(SLOT_ANIMATION_DURATION_MS))
    ) {
        // The click goes straight to the caller's onResend, which ignores taps unless the timer is
        // zero.
        TextButton(
            onClick = onResend
        ) {
            Text(
                text = stringResource(R.string.resend_code),
                color = colors.additionalText
            )
        }
    }
}


/**
 * A code response with this value while not loading makes the screen navigate back.
 */
private const val SMS_LIMIT_EXCEEDED_ERROR_CODE = 80
/**
 * A code of exactly this many characters triggers verification.
 */
private const val AUTH_CODE_LENGTH = 6
/**
 * Resend resets the countdown to this many seconds, the same value as the initial 60 in the
 * saveable timer.
 */
private const val AUTH_TIMER_SECONDS = 60
private const val ENTER_ANIMATION_DURATION_MS = 300
private const val EXIT_ANIMATION_DURATION_MS = 300
/**
 * Fades use this value, and height changes use half of it.
 */
private const val SLOT_ANIMATION_DURATION_MS = 400
