/*
 * Drives temporary-password sign-in from two view model states: cardConnectState carries the
 * connect result and passwordSendState the resend result. Each status either shows a popup, whose
 * callback is the matching reset method, or flips a flag that opens a sheet. Three modal sheets
 * share one sheet state, each gated by its own Boolean: model.isLoading for the resend notice,
 * model.isSubmitting for the create-password offer and the local isExitSheetVisible for the exit
 * confirmation. The screen itself decrements two countdowns, blockSeconds and connectBlockSeconds,
 * which switch the resend area and gate the connect button.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.core.common.utils.formatTimer
import sellatec.feature.cards.impl.presentation.auth.TempCardPasswordViewModel.PasswordSendUiState
import sellatec.feature.cards.impl.presentation.auth.TempCardPasswordViewModel.UiState
import ru.telnotro.lukoilmobileapp.R

/**
 * Sign-in with the temporary password a new card gets by SMS. With the password accepted, a sheet
 * offers to create a permanent one (navigationCreatePassword gets the temporary password);
 * skipping it, or leaving through the exit sheet, calls navigationBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TempCardPasswordScreen(
    navigationBack: () -> Unit,
    navigationCreatePassword: (String) -> Unit,
    model: TempCardPasswordViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors
    // The view is used only for the long-press haptic when the connect button is tapped.
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // One sheet state serves all three sheets below. With partial expansion skipped, each opens at
    // full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember holds the state object from the first composition. Delegated reads still recompose
    // when its value changes.
    val uiState by remember { model.cardConnectState }
    val passwordSendState by remember { model.passwordSendState }
    // This flag lives in the composition, not in the view model.
    var isExitSheetVisible by remember { mutableStateOf(false) }

    // Keyed on Unit, so both checks run once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        model.checkBlockTime()
        model.checkConnectBlockTime()
    }

    // These branches run as part of composition, so their side effects run again on every
    // recomposition until the status changes.
    when (uiState.status) {
        UiState.Status.Idle -> Unit
        UiState.Status.NetworkError -> ErrorPopup(stringResource(R.string.service_error_title), model::resetUiState)
        UiState.Status.ServiceError -> {
            // 77: too many wrong passwords, the connect button waits out the block.
            if (uiState.errorCode == 77) {
                // The block time is set first, so checkConnectBlockTime runs after the new value
                // is recorded.
                model.setConnectBlockTime()
                model.checkConnectBlockTime()
            }
            ErrorPopup(uiState.errorMessage, model::resetUiState)
        }
        UiState.Status.Success -> {
            // A temporary-password success raises isSubmitting, which opens the create-password
            // sheet below. Any other success leaves the screen at once.
            if (uiState.isTempPassword) model.isSubmitting.value = true else navigationBack()
            model.resetUiState()
        }
    }
    when (passwordSendState.status) {
        PasswordSendUiState.Status.Success -> {
            // On this screen model.isLoading opens the resend sheet rather than a spinner. The
            // spinner follows uiState.isLoading instead.
            model.isLoading.value = true
            model.resetPasswordSendState()
        }
        PasswordSendUiState.Status.NetworkError ->
            ErrorPopup(stringResource(R.string.service_error_title), model::resetPasswordSendState)
        PasswordSendUiState.Status.ServiceError ->
            ErrorPopup(passwordSendState.errorMessage, model::resetPasswordSendState)
        PasswordSendUiState.Status.Idle -> Unit
    }

    // System back never leaves directly. It opens the exit sheet, and only that sheet's confirm
    // calls navigationBack.
    BackHandler { isExitSheetVisible = true }

    Column(Modifier.fillMaxSize().background(colors.screenBackground)) {
        // The toolbar's back icon goes through the same exit sheet. The image click does nothing.
        ToolbarWithImage(title = "", onNavigationIconClick = { isExitSheetVisible = true }, onImageClick = {})
        headerText(
            text = stringResource(R.string.entering_password),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
        // The SMS hint needs a phone to name, so it is left out while the phone is empty.
        if (model.phone.value.isNotEmpty()) {
            Text(
                text = stringResource(R.string.temp_password_sms_message, model.phone.value),
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp),
                color = colors.secondaryText,
                fontSize = 16.sp,
                lineHeight = 22.sp
            )
        }
        // isError follows isBlocked, not the password contents.
        AppTextField(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
            inputText = model.password.value,
            label = stringResource(R.string.password),
            onValueChange = AuthInputChangeHandler(model, 5),
            keyboardType = KeyboardType.Password,
            isError = model.isBlocked.value,
            trailingType = TrailingType.Password,
            visualTransformation = PasswordVisualTransformation()
        )
        Spacer(Modifier.weight(1f))
        // The two conditions are complementary, so exactly one variant of the resend area shows at
        // a time, chosen by whether blockSeconds has reached zero.
        AnimatedVisibility(visible = model.blockSeconds.intValue == 0) {
            ResendPasswordContent(model, colors, 0)
        }
        AnimatedVisibility(visible = model.blockSeconds.intValue != 0) {
            ResendPasswordContent(model, colors, 1)
        }
        // Connect is enabled only when isConnectBlocked is true and connectBlockSeconds is zero.
        // Any remaining seconds keep it disabled.
        val enabled = model.isConnectBlocked.value && model.connectBlockSeconds.intValue == 0
        Button(
            onClick = {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                focusManager.clearFocus()
                model.cardConnect()
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ButtonBackground,
                disabledBackgroundColor = colors.disabledButtonBackground
            )
        ) {
            // With 90 seconds left, the label is card_connect_with_seconds filled with
            // formatTimer(90). At 0 it falls back to further.
            val seconds = model.connectBlockSeconds.intValue
            ButtonLabel(
                uiState.isLoading,
                if (seconds != 0) stringResource(R.string.card_connect_with_seconds, formatTimer(seconds))
                else stringResource(R.string.further),
                enabled,
                colors
            )
        }
    }

    // The password was sent again: the sheet names the phone it went to.
    if (model.isLoading.value) {
        ModalBottomSheet(
            onDismissRequest = { model.isLoading.value = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.sheetBackground,
            dragHandle = {}
        ) {
            // The phone from the resend result is used first. When it is empty, the phone held by
            // the model is shown instead.
            TempPasswordBottomSheet(passwordSendState.phone.ifEmpty { model.phone.value }) {
                // The flag is cleared without waiting for hide to finish.
                scope.launch { sheetState.hide() }
                model.isLoading.value = false
            }
        }
    }
    // The card is connected with the temporary password: offer a permanent one.
    if (model.isSubmitting.value) {
        ModalBottomSheet(
            onDismissRequest = { model.isSubmitting.value = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.sheetBackground,
            dragHandle = {}
        ) {
            // Both choices clear isSubmitting first. Create hands the trimmed temporary password
            // to the next screen.
            CreatePasswordBottomSheet(
                onSkip = {
                    model.isSubmitting.value = false
                    navigationBack()
                },
                onCreate = {
                    model.isSubmitting.value = false
                    navigationCreatePassword(model.password.value.trim())
                }
            )
        }
    }
    if (isExitSheetVisible) {
        // Cancel only closes the sheet. Confirm also resets cardConnectState before leaving.
        ModalBottomSheet(
            onDismissRequest = { isExitSheetVisible = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.sheetBackground,
            dragHandle = {}
        ) {
            ExitCardPasswordBottomSheet(
                onCancel = {
                    scope.launch { sheetState.hide() }
                    isExitSheetVisible = false
                },
                onConfirm = {
                    isExitSheetVisible = false
                    model.resetUiState()
                    navigationBack()
                }
            )
        }
    }

    // Emitted after the column and driven by uiState.isLoading alone, independent of the sheet
    // flags.
    if (uiState.isLoading) loadingStub()

    // Both waits count down once per second while they are positive.
    LaunchedEffect(model.blockSeconds.intValue) {
        // Each decrement changes the effect's key, so Compose restarts it with the new value. The
        // run stops at 0; for example, 3 goes to 2, 1 and then 0 over about three seconds.
        while (model.blockSeconds.intValue > 0) {
            delay(1000L)
            model.blockSeconds.intValue -= 1
        }
    }
    // The same countdown applies to the connect block. Reaching 0 swaps the label back to further
    // and, if isConnectBlocked holds, enables the button.
    LaunchedEffect(model.connectBlockSeconds.intValue) {
        while (model.connectBlockSeconds.intValue > 0) {
            delay(1000L)
            model.connectBlockSeconds.intValue -= 1
        }
    }
}
