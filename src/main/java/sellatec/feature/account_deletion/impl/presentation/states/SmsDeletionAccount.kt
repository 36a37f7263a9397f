/*
 * Shows the SMS-code step of account deletion and drives it through the view model. The phone and
 * code come from the model, and `CodeField` writes each edit back into `model.code`. The code is
 * submitted once it reaches six characters, and the deletion status decides whether to reset or
 * show an error popup. A saveable `timerSeconds` counter is shared by the countdown effect and
 * both bottom visibility blocks. Those blocks switch between a countdown label and a resend button
 * that restarts the timer and requests a new code.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.pin.CodeField
import sellatec.core.common.presentation.theme.subtitleColor
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel

import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SmsDeletionAccount(
    model: AccountDeletionViewModel,
) {

    val phone = model.phone
    val code = model.code
    // `remember` keeps the first `deletionState` reference for the life of this composition, so
    // all later reads of `uiState.value` go through that same object.
    val uiState = remember { model.deletionState }
    // `rememberSaveable` keeps the remaining seconds across configuration changes. Starting at 60
    // makes the countdown effect's key true on first composition.
    val timerSeconds = rememberSaveable { mutableStateOf(60) }

    val colors = MaterialTheme.colors

    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val view = LocalView.current

    // `Success` and `NetworkError` reset straight away during composition, which returns the
    // status to `Idle`. `ServiceError` keeps the popup on screen until its dismiss lambda calls
    // `resetState`.
    when (uiState.value.status) {
        AccountDeletionViewModel.DeletionUiState.Status.Idle -> Unit
        AccountDeletionViewModel.DeletionUiState.Status.Success -> model.resetState()
        AccountDeletionViewModel.DeletionUiState.Status.NetworkError -> model.resetState()
        AccountDeletionViewModel.DeletionUiState.Status.ServiceError -> ErrorPopup(message = uiState.value.errorMessage) {
            model.resetState()
        }
    }

    // The key is a boolean, so the effect relaunches only when the length crosses six in either
    // direction. Typing the sixth digit flips false to true and submits once. Deleting one digit
    // relaunches the effect, but the check skips it. Replacing a digit without changing the length
    // does not resubmit.
    LaunchedEffect(code.value.length == 6) {
        if (code.value.length == 6) {
            focusManager.clearFocus()
            model.confirmCode()
        }
    }

    // The `null` key runs this once per entry into composition. `onDispose` resets the state when
    // the screen leaves, so the next visit starts from whatever `resetState` restores.
    DisposableEffect(null) {
        onDispose { model.resetState() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        headerText(
            modifier = Modifier.fillMaxWidth().align(Alignment.Start).padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ), text = stringResource(R.string.enter_code)
        )

        // The subheader with the phone number is shown only when the phone is known. An empty
        // phone hides it rather than formatting a blank number.
        if (phone.value.isNotEmpty()) {
            Text(
                text = stringResource(R.string.auth_sms_subheader, phone.value),
                modifier = Modifier.fillMaxWidth().align(Alignment.Start).padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                ),
                color = colors.subtitleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Start,
            )
        }

        // The error flag follows a non-empty `errorMessage`, not the status. Edits are written
        // straight into the model's code state, which feeds the length check above. The callback's
        // second argument is ignored.
        CodeField(
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
            value = code.value,
            error = uiState.value.errorMessage.isNotEmpty(),
            onValueChanged = { newCode, _ -> code.value = newCode }
        )
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally), visible = uiState.value.isLoading,
            enter = fadeIn(tween(durationMillis = 300)),
            exit = fadeOut(tween(durationMillis = 300))
        ) {
        }

        Spacer(modifier = Modifier.weight(1F))

        // This block and the next use opposite conditions on `timerSeconds`, so at any moment one
        // of the resend button or the countdown label is visible.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            visible = timerSeconds.value == 0,
            enter = fadeIn(tween(durationMillis = 400)) + expandVertically(
                tween(
                    durationMillis = 200
                )
            ),
            exit = fadeOut(tween(durationMillis = 400)) + shrinkVertically(
                tween(
                    durationMillis = 200
                )
            )
        ) {
            // Setting 60 changes the countdown effect's key, which starts a new countdown and
            // hides this button; a new code is requested.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    timerSeconds.value = 60
                    model.resetState()
                    model.onDeleteAccountClick(view)
                }
            ) {
                Text(
                    text = stringResource(R.string.resend_code),
                    color = colors.primary,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    letterSpacing = 0.15.sp,
                    textAlign = TextAlign.Start
                )
            }
        }

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            visible = timerSeconds.value != 0,
            enter = fadeIn(tween(durationMillis = 400)) + expandVertically(
                tween(
                    durationMillis = 200
                )
            ),
            exit = fadeOut(tween(durationMillis = 400)) + shrinkVertically(
                tween(
                    durationMillis = 200
                )
            )
        ) {
            // Shows the remaining seconds through the `resend_code_timer` format string. For
            // example, 42 seconds left gives that template filled with 42.
            Text(
                text = stringResource(R.string.resend_code_timer, timerSeconds.value),
                color = colors.subtitleColor,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Start
            )
        }
    }

    // The loading stub is placed after the column, so it is composed over the content while
    // `isLoading` is true.
    if (uiState.value.isLoading) {
        BottomSheetUtils.loadingStub()
    }

    // Counts the resend timer down once per second whenever it is reset to 60
    LaunchedEffect(timerSeconds.value == 60) {
        // Tracing the key: at 60 it is true. The first decrement to 59 flips it to false, which
        // cancels this coroutine and starts a new one. The new loop carries on from 59 and then
        // runs undisturbed down to 0. After a configuration change restores, say, 30, the key is
        // false and the loop resumes from 30.
        while (timerSeconds.value > 0) {
            delay(1000L)
            // Reaching 0 ends the loop and swaps the countdown label for the resend button.
            timerSeconds.value--
        }
    }
}
