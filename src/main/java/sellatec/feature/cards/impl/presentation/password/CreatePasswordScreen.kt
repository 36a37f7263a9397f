/*
 * Shows the screen where the user sets a new card password: two masked fields, five live rule rows
 * and a save button. Everything is read from the view model's uiState. Typed text goes back
 * through PasswordInputHandler, and saving runs ChangePasswordLambda in the view model's scope.
 * changePasswordState then drives the error popups, the loading overlay and the navigation that
 * follows Success. Dismissing a popup resets the state to Idle. ValidationRow draws each rule with
 * an icon that crossfades and rotates as the rule becomes met or unmet.
 */
package sellatec.feature.cards.impl.presentation.password

import android.view.HapticFeedbackConstants
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.textfields.AppTextFieldWithSupportingText
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.appBackground
import sellatec.core.common.presentation.theme.buttonTextColor
import sellatec.core.common.presentation.theme.disabledButtonColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.toolbar.ToolbarWithImage

import ru.telnotro.lukoilmobileapp.R

/**
 * The screen is stateless apart from the view model. cardNumber may be null, and most checks
 * replace it with an empty string through orEmpty.
 */
@Composable
internal fun CreatePasswordScreen(
    cardNumber: String?,
    navigationComplete: () -> Unit,
    navigationBackToPayment: () -> Unit,
    viewModel: CreatePasswordViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    val view = LocalView.current

    // remember keeps the view model's State object across recompositions. Reading it through the
    // delegate subscribes the screen, so every write to the view model's ui state recomposes it.
    val uiState by remember { viewModel.uiState }

    // The system back gesture and the toolbar arrow share this lambda, so both take the same
    // route. The choice follows viewModel.isLoading, which is the same test the Success effect
    // below uses, not changePasswordState.
    val onBackClick: () -> Unit = {
        if (viewModel.isLoading.value) {
            navigationComplete()
        } else {
            navigationBackToPayment()
        }
    }

    // Only Error and NetworkError draw a popup; Idle, Loading and Success fall to else. Dismissing
    // writes Idle back through mutableUiState. Without that write the popup would be drawn again
    // on every recomposition.
    when (uiState.changePasswordState) {
        is CreatePasswordViewModel.UiData.ChangePasswordState.Error -> {
            ErrorPopup(message = (uiState.changePasswordState as CreatePasswordViewModel.UiData.ChangePasswordState.Error).message) {
                viewModel.mutableUiState.value = uiState.copy(changePasswordState = CreatePasswordViewModel.UiData.ChangePasswordState.Idle)
            }
        }

        CreatePasswordViewModel.UiData.ChangePasswordState.NetworkError -> {
            ErrorPopup(message = stringResource(id = R.string.network_error_title)) {
                viewModel.mutableUiState.value = uiState.copy(changePasswordState = CreatePasswordViewModel.UiData.ChangePasswordState.Idle)
            }
        }

        else -> Unit
    }

    // The key is a Boolean, so the effect restarts only when the state enters or leaves Success.
    // The inner check is needed because the effect also runs on first composition and on leaving
    // Success, when the key is false.
    LaunchedEffect(key1 = uiState.changePasswordState == CreatePasswordViewModel.UiData.ChangePasswordState.Success) {
        if (uiState.changePasswordState == CreatePasswordViewModel.UiData.ChangePasswordState.Success) {
            if (viewModel.isLoading.value) {
                navigationComplete()
            } else {
                navigationBackToPayment()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.appBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Registered while the screen is in composition, so the system back gesture is intercepted
        // rather than popping the destination directly.
        BackHandler {
            onBackClick()
        }
        ToolbarWithImage(
            title = stringResource(id = R.string.create_password),
            onNavigationIconClick = onBackClick,
            onImageClick = {}
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.change_password_titles_enter_new_password),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colors.primaryTextColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))

            val newPassword = uiState.newPassword
            val newPasswordHint = stringResource(R.string.change_password_titles_new_password)
            // This differs from viewModel.isLoading: it is true only while changePasswordState is
            // Loading, and it locks both fields during the request.
            val isLoading = uiState.changePasswordState is CreatePasswordViewModel.UiData.ChangePasswordState.Loading
            // The message appears only after something is typed, so an empty field shows no error.
            // For example "abc" fails validation and shows the message. A null card number is
            // validated as an empty string.
            val newPasswordError = when {
                uiState.hasNewPassword() && !uiState.isValidNewPassword(cardNumber.orEmpty()) ->
                    stringResource(id = R.string.change_password_titles_new_password_error)

                else -> null
            }
            AppTextFieldWithSupportingText(
                modifier = Modifier.fillMaxSize(),
                outerModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, top = 8.dp),
                text = newPassword,
                label = newPasswordHint,
                onValueChange = PasswordInputHandler(viewModel, 0),
                enabled = !isLoading,
                supportingText = newPasswordError,
                trailingType = TrailingType.Password,
                visualTransformation = PasswordVisualTransformation(),
            )

            // The comparison runs even while the confirm field is still empty. Typing "Abcdefg1"
            // with nothing repeated yet shows the mismatch message at once.
            val newPasswordConfirmError = when {
                uiState.hasNewPassword() && uiState.newPasswordConfirm != uiState.newPassword ->
                    stringResource(id = R.string.change_password_titles_repeat_new_password_error)

                else -> null
            }

            Spacer(modifier = Modifier.height(12.dp))
            // Each row gets hasNewPassword as its isEnabled flag, so the rules look neutral until
            // input starts. The range is inclusive and counts UTF-16 units: 7 characters fails, 8
            // and 16 pass, 17 fails. These row checks are evaluated here, separately from
            // isValidNewPassword.
            ValidationRow(
                stringResource(id = R.string.change_password_titles_validation_1),
                uiState.hasNewPassword(),
                uiState.newPassword.length in 8..16,
            )

            Spacer(modifier = Modifier.height(12.dp))
            // Only ASCII digits 0–9 satisfy this rule.
            ValidationRow(
                stringResource(id = R.string.change_password_titles_validation_2),
                uiState.hasNewPassword(),
                "[0-9]".toRegex().containsMatchIn(uiState.newPassword),
            )

            Spacer(modifier = Modifier.height(12.dp))
            // Only ASCII A–Z counts here, so capital letters from other alphabets do not satisfy
            // this rule.
            ValidationRow(
                stringResource(id = R.string.change_password_titles_validation_3),
                uiState.hasNewPassword(),
                "[A-Z]".toRegex().containsMatchIn(uiState.newPassword),
            )

            Spacer(modifier = Modifier.height(12.dp))
            // Only ASCII a–z satisfies this rule, mirroring the capital-letter row above.
            ValidationRow(
                stringResource(id = R.string.change_password_titles_validation_4),
                uiState.hasNewPassword(),
                "[a-z]".toRegex().containsMatchIn(uiState.newPassword),
            )

            Spacer(modifier = Modifier.height(12.dp))
            // This compares against the raw nullable cardNumber, not orEmpty. When cardNumber is
            // null, no String equals it, so this row shows as met for any input.
            ValidationRow(
                stringResource(id = R.string.change_password_titles_validation_5),
                uiState.hasNewPassword(),
                uiState.newPassword != cardNumber,
            )

            Spacer(modifier = Modifier.height(24.dp))

            val newPasswordConfirm = uiState.newPasswordConfirm
            val newPasswordConfirmHint = stringResource(R.string.change_password_titles_repeat_new_password_hint)
            // This matches the first field except for its text, error and the handler's second
            // argument, which is 1 here and 0 above.
            AppTextFieldWithSupportingText(
                modifier = Modifier.fillMaxSize(),
                outerModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, top = 8.dp),
                text = newPasswordConfirm,
                label = newPasswordConfirmHint,
                onValueChange = PasswordInputHandler(viewModel, 1),
                enabled = !isLoading,
                supportingText = newPasswordConfirmError,
                trailingType = TrailingType.Password,
                visualTransformation = PasswordVisualTransformation(),
            )

            Spacer(modifier = Modifier.height(28.dp))
            Spacer(modifier = Modifier.weight(1f))

            // The button is enabled only for a valid, confirmed password: a haptic tick, the
            // keyboard closes, and the temporary password is changed for the new one.
            val onClickChangePassword: () -> Unit = {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                focusManager.clearFocus()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // The lambda object is built and invoked at once on the IO dispatcher. Because
                    // the job lives in viewModelScope, it keeps running if the screen leaves
                    // composition and is cancelled only with the view model's scope.
                    ChangePasswordLambda(viewModel, cardNumber.orEmpty())()
                }
            }

            // The same condition is computed again inside the button content to pick the label
            // colour.
            val isEnabled = uiState.isValidNewPassword(cardNumber.orEmpty()) && uiState.newPasswordConfirm == uiState.newPassword
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 16.dp),
                onClick = onClickChangePassword,
                enabled = isEnabled,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colors.buttonTextColor,
                    disabledBackgroundColor = disabledButtonColor,
                ),
            ) {
                // White text sits on the enabled background; primary text colour sits on
                // disabledButtonColor when the button is disabled.
                val isSaveEnabled = uiState.isValidNewPassword(cardNumber.orEmpty()) &&
                    uiState.newPasswordConfirm == uiState.newPassword
                Text(
                    text = stringResource(id = R.string.save),
                    style = TextStyle(
                        color = if (isSaveEnabled) Color.White else colors.primaryTextColor,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }

    // The overlay is emitted after the main column and only during Loading. Both fields are also
    // disabled at that time through the local isLoading.
    if (uiState.changePasswordState is CreatePasswordViewModel.UiData.ChangePasswordState.Loading) {
        loadingStub()
    }
}

/**
 * Draws one rule line: a status icon followed by the rule text. isEnabled marks whether any input
 * exists yet, and condition marks whether this rule is met.
 */
@Composable
fun ValidationRow(validation: String, isEnabled: Boolean, condition: Boolean) {
    val colors = MaterialTheme.colors
    // The angle animates to 0 when the rule is met and to 180 when it is not, over 800 ms. The
    // State itself, not its current value, is passed to the icon, so the icon reads it as the
    // animation runs.
    val angle = animateFloatAsState(
        targetValue = if (condition) 0f else 180f,
        animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
        label = "val_pass_img_angle"
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crossfade is keyed on the pair of both flags. A change in either one fades between icons
        // over 500 ms, while both faded icons share the same angle State.
        Crossfade(
            targetState = isEnabled to condition,
            animationSpec = tween(durationMillis = 500, easing = LinearEasing),
            label = ""
        ) { state ->
            PasswordValidationIcon(
                isEnabled = state.first,
                condition = state.second,
                colors = colors,
                angle = angle
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // fillMaxWidth lets long rule text wrap within the width left after the icon and spacer.
        Text(
            text = validation,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
            )
        )
    }
}
