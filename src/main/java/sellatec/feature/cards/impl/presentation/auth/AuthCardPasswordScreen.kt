/*
 * Shows a card password entry screen that connects the card with the typed password and can ask
 * for a temporary password by SMS. The view model holds two request states, uiState for connecting
 * and passwordSendState for the SMS request, and each status is mapped during composition to
 * nothing, an error popup or a navigation callback, with the matching reset call after it is
 * handled. Two second counters in the view model, blockTimerSeconds and passwordBlockTimerSeconds,
 * are counted down by effects at the end of the function and decide what the connect button and
 * the forgot-password text show. Two bottom sheets share one sheet state: one follows a successful
 * SMS request, the other follows a connect that returned isTempPassword. When a connect returns
 * without that flag, the screen navigates straight to the main route.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import sellatec.core.common.presentation.bottomsheet.LoadingPopup
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText as HeaderText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.InactiveText
import sellatec.core.common.presentation.theme.PrimaryButton
import sellatec.core.common.presentation.theme.accentText
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.formatSeconds
import sellatec.core.common.utils.hideKeyboard

import ru.telnotro.lukoilmobileapp.R

/**
 * Takes the next screen's arguments as plain strings. navigationToUnbind receives authId, card,
 * cardId, the trimmed password and phone, in that order. navigationActivateCard receives phone,
 * authId, cardId and card. navigationCreatePassword receives the trimmed password. Any reordering
 * here must match the call sites below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthCardPasswordScreen(
    navigationToMain: () -> Unit,
    navigationToUnbind: (String, String, String, String, String) -> Unit,
    navigationBack: () -> Unit,
    navigationAuthCard: () -> Unit,
    navigationActivateCard: (String, String, String, String) -> Unit,
    navigationCreatePassword: (String) -> Unit,
    viewModel: AuthCardPasswordViewModel = hiltViewModel(),
) {
    // The material (not material3) color set, read through extension properties such as
    // screenBackground and accentText.
    val colors = MaterialTheme.colors

    // Used only to choose light or dark system bars for both bottom sheets.
    val isDarkTheme = isSystemInDarkTheme()

    // The host view is needed for the haptic long-press feedback and for hideKeyboard before
    // connecting.
    val view = LocalView.current

    val focusManager = LocalFocusManager.current

    // Tied to this composition, so a sheet hide that is still running is cancelled if the screen
    // leaves.
    val coroutineScope = rememberCoroutineScope()

    // remember keeps the same State object across recompositions, and the by delegate reads its
    // value, so a change of either state recomposes the screen.
    val uiState by remember { viewModel.uiState }
    val passwordUiState by remember { viewModel.passwordSendState }

    // Both sheets below use this one state, and skipping the partial step makes a sheet open
    // straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // snapshotFlow re-reads status whenever a snapshot changes and emits only when the value
    // differs from the previous emission. Only Success passes the filter. With isTempPassword set,
    // the create-password sheet is raised instead of leaving, so the user gets that choice before
    // the main route.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collector starts once and lives as long as the screen.
        snapshotFlow { uiState.status }
            .filter { it is AuthCardPasswordViewModel.UiState.Status.Success }
            .collect {
                if (uiState.isTempPassword) viewModel.isPasswordSending.value = true
                else navigationToMain()
            }
    }

    // These branches run inside composition, so their navigation calls run on every recomposition
    // that sees the same status until the state is reset.
    when (uiState.status) {
        is AuthCardPasswordViewModel.UiState.Status.Idle -> {}

        is AuthCardPasswordViewModel.UiState.Status.Success -> {}

        is AuthCardPasswordViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = viewModel::resetUiState,
            )
        }

        is AuthCardPasswordViewModel.UiState.Status.ServiceError -> {

            // Codes 18, 77, 80 and 82 each lead to another flow or to a block instead of the
            // generic popup. Any other code shows the server's errorMessage.
            when (uiState.errorCode) {
                18 -> {
                    // Passes the password trimmed, the same form used for the create-password
                    // route, so leading or trailing spaces typed in the field are not forwarded.
                    navigationToUnbind(
                        viewModel.authId.value,
                        viewModel.card.value,
                        viewModel.cardId.value,
                        viewModel.password.value.trim(),
                        viewModel.phone.value,
                    )
                    viewModel.resetUiState()
                }

                77 -> {
                    // Records a block and then runs the same check that runs when the screen
                    // opens.
                    viewModel.setBlockTime()
                    viewModel.checkBlockTime()

                    // Copying the message into smsCode keeps it visible after resetUiState below,
                    // because the popup near the end of the function reads smsCode, not uiState.
                    viewModel.smsCode.value = uiState.errorMessage
                    viewModel.resetUiState()
                }

                80 -> {
                    navigationAuthCard()
                    viewModel.resetUiState()
                }

                82 -> {
                    // Argument order here is phone, authId, cardId, card, which differs from the
                    // unbind route above.
                    navigationActivateCard(
                        viewModel.phone.value,
                        viewModel.authId.value,
                        viewModel.cardId.value,
                        viewModel.card.value,
                    )
                    viewModel.resetUiState()
                }

                else -> {
                    ErrorPopup(
                        message = uiState.errorMessage,
                        onClick = viewModel::resetUiState,
                    )
                }
            }
        }
    }

    // Handles the SMS temporary-password request separately from the connect request, so both
    // popups can be driven by their own reset methods.
    when (passwordUiState.status) {
        is AuthCardPasswordViewModel.PasswordSendUiState.Status.Idle -> {}

        is AuthCardPasswordViewModel.PasswordSendUiState.Status.Success -> {
            // A success with an empty phone is left as it is. It opens no sheet and does not
            // reset.
            if (passwordUiState.phone.isNotEmpty()) {
                // viewModel.isLoading is the flag that opens the temporary-password sheet below,
                // not a progress indicator.
                viewModel.isLoading.value = true
                viewModel.resetPasswordSendState()
            }
        }

        is AuthCardPasswordViewModel.PasswordSendUiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = viewModel::resetPasswordSendState,
            )
        }

        is AuthCardPasswordViewModel.PasswordSendUiState.Status.ServiceError -> {
            // Unlike the code 80 branch of uiState, the navigation here is wrapped in
            // LaunchedEffect. It then runs once as an effect instead of on each recomposition that
            // sees this status.
            if (passwordUiState.errorCode == 80) {
                LaunchedEffect(Unit) {
                    navigationAuthCard()
                    viewModel.resetPasswordSendState()
                }
            } else {
                ErrorPopup(
                    message = passwordUiState.errorMessage,
                    onClick = viewModel::resetPasswordSendState,
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.screenBackground, shape = RectangleShape)
    ) {

        SimpleToolbar(
            onNavigationIconClick = navigationBack,
            title = stringResource(R.string.number_confirmation),
            content = null,
        )

        // Keyed on Unit, so both block checks run once when the screen is first composed. The
        // countdown effects then start from whatever values they set.
        LaunchedEffect(Unit) {
            viewModel.checkBlockTime()
            viewModel.checkPasswordBlockTime()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {

            HeaderText(
                text = stringResource(R.string.entering_password),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )

            // The card value from the view model is inserted into the prompt text.
            Text(
                text = stringResource(
                    R.string.enter_card_password,
                    viewModel.card.value,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textAlign = TextAlign.Start,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                color = colors.primaryText,
                lineHeight = 22.sp
            )

            // The field shows viewModel.password directly. Edits go through AuthInputChangeHandler
            // with the argument 0.
            AppTextField(
                inputText = viewModel.password.value,
                label = stringResource(R.string.password),
                onValueChange = AuthInputChangeHandler(viewModel, 0),
                keyboardType = KeyboardType.Password,
                isError = viewModel.isPasswordVisible.value,
                trailingType = TrailingType.Password,
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            )

            AnimatedVisibility(
                visible = viewModel.isPasswordVisible.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
            }

            // The weight takes the free height, which pushes the forgot-password text and the
            // connect button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // While the SMS request is loading, the spinner takes the place of the forgot-password
            // text, so that text cannot be tapped again.
            if (passwordUiState.isLoading) {

                AnimatedVisibility(
                    visible = passwordUiState.isLoading,
                    modifier = Modifier
                        .height(32.dp)
                        .width(32.dp)
                        .align(Alignment.CenterHorizontally),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    CircularProgressIndicator(
                        color = colors.disabledButtonBackground
                    )
                }

            } else {
                // While passwordBlockTimerSeconds is non-zero, the text shows the formatted
                // remaining time in the inactive color. At zero it reads as the forgot-password
                // link in the accent color.
                Text(
                    text = if (viewModel.passwordBlockTimerSeconds.value != 0) {
                        stringResource(
                            R.string.card_connect_with_seconds,
                            formatSeconds(viewModel.passwordBlockTimerSeconds.value)
                        )
                    } else stringResource(R.string.forgot_password),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickableNonIndication {
                            // Asks for a temporary password by SMS unless the wait after the last
                            // request is still running; the sent sheet opens on success.
                            if (viewModel.passwordBlockTimerSeconds.intValue == 0) {
                                // Feedback and clearing focus run only when the tap is accepted,
                                // so a tap during the countdown does nothing at all.
                                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                focusManager.clearFocus()
                                viewModel.passwordSend()
                                viewModel.setPasswordBlockTime(false)
                            }
                        },
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.em,
                    color = if (viewModel.passwordBlockTimerSeconds.value != 0) InactiveText else colors.accentText,
                    lineHeight = 20.sp
                )
            }


            // The keyboard is hidden and focus cleared before cardConnect starts the request.
            // The button stays disabled while the block timer is running.
            Button(
                onClick = {
                    view.hideKeyboard()
                    focusManager.clearFocus()
                    viewModel.cardConnect()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
                enabled = viewModel.isBlockTimerActive.value && viewModel.blockTimerSeconds.value == 0,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = PrimaryButton,
                    disabledBackgroundColor = colors.disabledButtonBackground
                ),
            ) {

                // Read once so that the branch test and the shown text use the same value.
                val blockSeconds = viewModel.blockTimerSeconds.value

                // Order matters. A running block countdown is shown even while a connect request
                // is loading. For example, with 5 seconds left and uiState.isLoading true, the
                // countdown text wins over the spinner.
                when {
                    blockSeconds > 0 -> {
                        Text(
                            text = (stringResource(R.string.repeated_request_after) +
                                    " ${formatSeconds(blockSeconds)}"),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.15.em,
                            color = colors.accentText,
                            lineHeight = 20.sp,
                            maxLines = 1,
                        )
                    }

                    // This spinner inside the button is shown together with the full-screen
                    // LoadingPopup emitted near the end of the function.
                    uiState.isLoading -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(32.dp),
                            color = colors.disabledButtonBackground
                        )
                    }

                    else -> {
                        Text(
                            text = stringResource(R.string.connect),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.15.em,
                            color = colors.accentText,
                            lineHeight = 20.sp,
                            maxLines = 1,
                        )
                    }
                }
            }

            // Opened by a successful SMS request that carries a phone. Dismissing the sheet by
            // gesture or outside tap clears the flag.
            if (viewModel.isLoading.value) {
                ModalBottomSheet(
                    onDismissRequest = {
                        viewModel.isLoading.value = false
                    },
                    modifier = Modifier
                        .wrapContentHeight(),
                    sheetState = sheetState,
                    containerColor = colors.sheetBackground,
                    shape = RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp,
                    ),
                    dragHandle = {
                        Box(
                            modifier = Modifier
                                .size(3.dp)
                        )
                    },
                    // Light system bars unless the system is in dark theme
                    properties = ModalBottomSheetProperties(
                        isAppearanceLightStatusBars = !isDarkTheme,
                        isAppearanceLightNavigationBars = !isDarkTheme
                    )
                ) {

                    // The sheet's own close action clears the flag and also animates the sheet
                    // away. hide is a suspend call, so it runs in the remembered scope.
                    TempPasswordBottomSheet(viewModel.phone.value) {
                        viewModel.isLoading.value = false
                        coroutineScope.launch { sheetState.hide() }
                    }
                }

            }

            // Raised by the success collector at the top when the password was temporary.
            // Dismissing this sheet still goes to the main route, the same as skipping.
            if (viewModel.isPasswordSending.value) {
                ModalBottomSheet(
                    onDismissRequest = {
                        navigationToMain()
                    },
                    modifier = Modifier
                        .wrapContentHeight(),
                    sheetState = sheetState,
                    containerColor = colors.sheetBackground,
                    shape = RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp,
                    ),
                    dragHandle = {
                        Box(
                            modifier = Modifier
                                .size(3.dp)
                        )
                    },
                    properties = ModalBottomSheetProperties(
                        isAppearanceLightStatusBars = !isDarkTheme,
                        isAppearanceLightNavigationBars = !isDarkTheme
                    )
                ) {

                    // A temporary password was used: offer to create a permanent one.
                    CreatePasswordBottomSheet(
                        onSkip = { navigationToMain() },
                        onCreate = {
                            viewModel.isPasswordSending.value = false
                            navigationCreatePassword(viewModel.password.value.trim())
                        }
                    )
                }
            }
        }
    }

    // Covers the whole connect request, alongside the spinner shown inside the button.
    if (uiState.isLoading) LoadingPopup()

    // An empty smsCode means no popup. Setting it back to an empty string on tap is what closes
    // it.
    if (viewModel.smsCode.value.isNotEmpty()) {
        ErrorPopup(
            message = viewModel.smsCode.value,
            onClick = { viewModel.smsCode.value = "" }
        )
    }

    // Both block timers count down once per second while they are positive
    LaunchedEffect(viewModel.blockTimerSeconds.value) {
        // The effect is keyed on the counter, so every decrement restarts it. At zero the loop is
        // not entered and counting stops. For example, a value of 3 reaches 0 after about three
        // seconds, and the connect button can then become enabled.
        while (viewModel.blockTimerSeconds.value > 0) {
            delay(1000L)
            viewModel.blockTimerSeconds.value -= 1
        }
    }

    // Works the same way for the SMS wait. When it reaches 0, the forgot-password text becomes
    // tappable again.
    LaunchedEffect(viewModel.passwordBlockTimerSeconds.value) {
        while (viewModel.passwordBlockTimerSeconds.value > 0) {
            delay(1000L)
            viewModel.passwordBlockTimerSeconds.value -= 1
        }
    }
}
