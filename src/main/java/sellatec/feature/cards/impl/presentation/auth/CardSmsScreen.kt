/*
 * Shows a card SMS-confirmation screen where the user enters a six-digit code, which the view
 * model then verifies. Typing writes into model.code, and an effect calls cardCodeVerify once six
 * digits are present. The resulting uiState status picks an error popup or, on success, navigation
 * to the temporary card password screen with phone, auth id and card id. A separate smsUiState
 * with error code 80 sends the user back. A saveable countdown gates the resend link, and leaving
 * the screen clears the code and resets the model.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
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
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.cards.impl.presentation.auth.CardSmsViewModel.UiState.Status.Idle
import sellatec.feature.cards.impl.presentation.auth.CardSmsViewModel.UiState.Status.NetworkError
import sellatec.feature.cards.impl.presentation.auth.CardSmsViewModel.UiState.Status.ServiceError
import sellatec.feature.cards.impl.presentation.auth.CardSmsViewModel.UiState.Status.Success
import ru.telnotro.lukoilmobileapp.R

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun CardSmsScreen(
    navigationBack: () -> Unit,
    navigationToTempCardPassword: (String, String, String) -> Unit,
    model: CardSmsViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colors

    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // Starts at 60 seconds and is saved across recreation, so after a rotation the remaining wait
    // carries on from where it was instead of restarting.
    val countdown = rememberSaveable { mutableIntStateOf(60) }

    val uiState = remember { model.uiStateView }
    // The status is handled during composition. Every branch except Idle calls model.reset() after
    // its action, and Success navigates only when a card id came back, though it resets either
    // way.
    when(uiState.value.status) {
        Idle -> { }
        ServiceError -> ErrorPopup(
            message = uiState.value.errorMessage,
            onClick = {
                model.reset()
            }
        )
        NetworkError -> ErrorPopup (
            message = stringResource(id = R.string.service_error_title),
            onClick = {
                model.reset()
            }
        )
        Success -> {
            if(uiState.value.cardId.isNotEmpty())
                navigationToTempCardPassword(model.phoneView.value, model.authIdView.value, uiState.value.cardId)
            model.reset()
        }
    }

    val smsUiState = remember { model.smsUiStateView }
    // The effect below runs both when this flag turns true and when it turns false again. The
    // condition is re-checked inside so that only the true case leads to navigating back.
    val isError = smsUiState.value.errorCode == 80 && !smsUiState.value.isLoading
    LaunchedEffect(key1 = isError) {
        if(smsUiState.value.errorCode == 80 && !smsUiState.value.isLoading)
            navigationBack.invoke()
    }

    // The effect relaunches whenever the length crosses the six-digit mark in either direction.
    // For example, deleting one digit (6→5) relaunches it but does nothing. Typing the sixth digit
    // again (5→6) clears focus and verifies once more.
    val isAvailableCode = model.code.value.length == 6
    LaunchedEffect(key1 = isAvailableCode) {
        if(model.code.value.length == 6) {
            focusManager.clearFocus()
            model.cardCodeVerify()
        }
    }

    // A constant key means this runs once per visit. Disposal empties the entered code and resets
    // the model, so returning to the screen starts blank.
    DisposableEffect(key1 = null) {
        onDispose {
            model.code.value = ""
            model.reset()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor(colors), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ToolbarWithImage(
            title = stringResource(id = R.string.number_confirmation),
            onNavigationIconClick = { navigationBack() },
            onImageClick = {}
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            headerText(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = stringResource(id = R.string.enter_code)
            )

            // The subheader is shown only when a phone number is known; otherwise the code field
            // follows the header directly.
            val phone = model.phoneView.value
            if(phone.isNotEmpty()) Text(
                text = stringResource(id = R.string.auth_sms_subheader, phone),
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                color = primaryTextColor(colors),
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
                letterSpacing = 0.15.em
            )

            // The field is marked as an error whenever the model carries a non-empty error
            // message. Its second callback argument is ignored, and each edit is written straight
            // into model.code.
            CodeField(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 32.dp),
                value = model.code.value,
                error = uiState.value.errorMessage.isNotEmpty(),
                onValueChanged = { code, _ -> model.code.value = code }
            )

            // An inline spinner, shown alongside the full loadingStub drawn below while the model
            // reports loading.
            AnimatedVisibility(
                visible = uiState.value.isLoading,
                modifier = Modifier.align(Alignment.Start),
                enter = fadeIn(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(300))
            ) {
                CircularProgressIndicator(color = colors.secondary, strokeWidth = 4.dp)
            }

            Spacer(modifier = Modifier.weight(1f))

            // This block and the next have opposite visibility conditions, so at any moment
            // exactly one of the resend link or the timer text is shown.
            AnimatedVisibility(
                visible = countdown.intValue == 0,
                modifier = Modifier.align(Alignment.Start),
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(200)),
                exit = fadeOut(animationSpec = tween(400)) + slideOutVertically(animationSpec = tween(200))
            ) {
                // A tap during the countdown does nothing; at zero the wait restarts and a new code
                // is sent.
                ResendCodeLink(colors) {
                    if (countdown.intValue == 0) {
                        countdown.intValue = 60
                        model.cardCodeSend()
                    }
                }
            }

            AnimatedVisibility(
                visible = countdown.intValue != 0,
                modifier = Modifier.align(Alignment.Start),
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(200)),
                exit = fadeOut(animationSpec = tween(400)) + slideOutVertically(animationSpec = tween(200))
            ) {
                // The timer text receives the state object itself rather than its value, so it
                // reads every tick of the countdown.
                ResendCodeTimerText(countdown, colors)
            }
        }
    }

    // Drawn after the column so that it sits on top of the screen content while loading.
    if(uiState.value.isLoading)
        loadingStub()

    // Resend timer: counts down once per second until it reaches zero
    LaunchedEffect(key1 = countdown.intValue == 60) {
        // The effect key flips as the count moves. At 60 the key is true and the loop starts. When
        // the count drops to 59, the key becomes false, and Compose cancels this run and launches
        // a new one that keeps counting down to 0. Pressing resend sets the count back to 60, the
        // key returns to true, and a fresh countdown begins.
        while (countdown.intValue > 0) {
            delay(1000L)
            countdown.intValue -= 1
        }
    }
}
