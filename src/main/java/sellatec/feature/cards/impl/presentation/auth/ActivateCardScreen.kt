/*
 * Renders the card activation form and turns the view model's state into popups, navigation and
 * two modal bottom sheets. Typed values and flags live in the view model. Each field writes back
 * through an ActivateCardCallback, and every recomposition reads the values again. The status in
 * uiState picks an error popup, a redirect to card auth for code 80, or a move to the main screen
 * on Success, and each of these ends in model.reset. Back presses pass through a check for typed
 * input that can open an exit warning sheet. The submit button opens a rules sheet, and its
 * Activate action starts activateCard once, while no job is running.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.theme.Accent
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.textFieldBorder
import sellatec.core.common.presentation.theme.textFieldCursor
import sellatec.core.common.presentation.theme.textFieldDisabledText
import sellatec.core.common.presentation.theme.textFieldFocusedBorder
import sellatec.core.common.presentation.theme.textFieldFocusedLabel
import sellatec.core.common.presentation.theme.textFieldLabel
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.debounceClick
import ru.telnotro.lukoilmobileapp.R

/**
 * The four navigation lambdas are only invoked here and never stored. The view model defaults to
 * the Hilt-provided instance, so a caller can pass its own, for example in tests.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivateCardScreen(
    navigationToMain: () -> Unit,
    navigationAuthCard: () -> Unit,
    navigationBack: () -> Unit,
    navigationSupport: () -> Unit,
    model: ActivateCardViewModel = hiltViewModel()
) {
    // Colors come from the Material 2 theme, and the app's extension functions such as
    // secondaryText and bottomSheetBackground resolve against it.
    val color = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    val isDarkTheme = isSystemInDarkTheme()

    val context: Context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // One sheet state is shared by the exit warning sheet and the rules sheet. Each sheet is
    // composed only while its own flag is true.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The uiState holder is captured once for this composition. Every status, error and loading
    // read below goes through its value, so a new state object from the model shows up on the next
    // recomposition.
    val modelState = remember { model.uiState }

    // Exactly one branch is composed for each status. Idle and Success draw nothing here, and
    // Success is handled by the effect further down.
    when (modelState.value.status) {
        ActivateCardViewModel.UiState.Status.Idle -> Unit
        // Network errors always show the fixed service_error_title string rather than a message
        // from the model. Tapping the popup calls reset.
        ActivateCardViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = model::reset
            )
        }
        ActivateCardViewModel.UiState.Status.ServiceError -> {
            // Error code 80 gets no popup: it sends the user to the card auth screen. Both calls
            // run once in an effect when this branch enters composition, not on every
            // recomposition while the status stays ServiceError with code 80.
            if (modelState.value.errorCode == 80) {
                LaunchedEffect(Unit) {
                    navigationAuthCard.invoke()
                    model.reset()
                }
            } else {
                // Any service error other than 80 shows the model's errorMessage as it stands, and
                // tapping the popup calls reset.
                ErrorPopup(
                    message = modelState.value.errorMessage,
                    onClick = model::reset
                )
            }
        }
        ActivateCardViewModel.UiState.Status.Success -> Unit
    }

    // The key is a boolean, so the effect restarts only when the status moves into or out of
    // Success. It also runs once at first composition with the key false, which is why the status
    // is checked again inside. For example, Idle to Success flips the key to true, and the effect
    // navigates to main and resets. If reset then moves the status off Success, the key returns to
    // false and the restarted effect does nothing.
    LaunchedEffect(key1 = modelState.value.status == ActivateCardViewModel.UiState.Status.Success) {
        if (modelState.value.status == ActivateCardViewModel.UiState.Status.Success) {
            navigationToMain.invoke()
            model.reset()
        }
    }

    // System back and the toolbar back button take the same path: with nothing typed the screen
    // closes, otherwise hasInput opens the close warning below.
    val onBack = {
        model.updateHasInput()
        if (!model.hasInput.value) navigationBack()
    }
    // The handler has no enabled flag, so it intercepts every system back press while this screen
    // is composed.
    BackHandler { onBack() }

    // Focus is cleared while the warning is shown, so no text field keeps focus behind the sheet.
    if (model.hasInput.value) {
        focusManager.clearFocus()
        // A swipe down or a tap outside the sheet only clears hasInput and does not navigate.
        ModalBottomSheet(
            onDismissRequest = { model.hasInput.value = false },
            modifier = Modifier.wrapContentHeight(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = color.bottomSheetBackground(),
            dragHandle = { BottomSheetDefaults.DragHandle() },
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme
            )
        ) {
            ConfirmExitBottomSheet(
                exitMessage = stringResource(R.string.activate_warning_close_message),
                onCancel = {
                    scope.launch {
                        // Hiding first lets the sheet animate out before the flag removes it from
                        // composition.
                        sheetState.hide()
                        model.hasInput.value = false
                    }
                },
                onConfirm = {
                    model.hasInput.value = false
                    scope.launch {
                        // The flag is already cleared at this point, so hide runs only if the
                        // sheet still reports visible. Navigation happens after that suspend call
                        // returns.
                        if (sheetState.isVisible) sheetState.hide()
                        navigationBack.invoke()
                    }
                }
            )
        }
    }

    /**
     * Screen
     */
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = color.background,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's back icon shares onBack with the system handler. The trailing help text
        // opens support without a ripple.
        SimpleToolbar(
            title = stringResource(R.string.activate_card),
            onNavigationIconClick = onBack,
            content = {
                Text(
                    text = stringResource(R.string.help),
                    modifier = Modifier.padding(end = 16.dp).clickableNonIndication { navigationSupport.invoke() },
                    color = color.secondaryText()
                )
            }
        )
        // Only this inner column scrolls, so the toolbar stays fixed while the form and button
        // scroll beneath it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = color.background,
                    shape = RectangleShape
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            headerText(
                stringResource(R.string.card_holder),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // Each input field passes the model and its own number to ActivateCardCallback: 1
            // here, 2 for the next field and 3 for email.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                inputText = model.lastName.value,
                label = stringResource(R.string.second_name),
                onValueChange = ActivateCardCallback(model, 1),
                trailingType = TrailingType.None,
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                isError = model.isLastNameDisabled.value
            )
            // The warning text depends on the stored phone. A phone starting with "+7" gets
            // register_warning_name, and any other value, including an empty one, gets
            // register_warning_name_by.
            if (model.isLastNameDisabled.value) {
                ErrorText(
                    if (model.phone.value.startsWith("+7")) {
                        stringResource(R.string.register_warning_name)
                    } else {
                        stringResource(R.string.register_warning_name_by)
                    }
                )
            }
            // This field shows and edits model.cardNumber under the first_name label. Its error
            // state and the warning below follow isCardNumberDisabled.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                inputText = model.cardNumber.value,
                label = stringResource(R.string.first_name),
                onValueChange = ActivateCardCallback(model, 2),
                trailingType = TrailingType.None,
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                isError = model.isCardNumberDisabled.value
            )
            if (model.isCardNumberDisabled.value) {
                ErrorText(
                    if (model.phone.value.startsWith("+7")) {
                        stringResource(R.string.register_warning_name)
                    } else {
                        stringResource(R.string.register_warning_name_by)
                    }
                )
            }

            // Read-only field: the value is picked in a dialog opened on click
            OutlinedTextField(
                value = model.birthDate.value,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = debounceClick(350L) {
                            // Each click clears nothing by itself. It builds a new CardActionTask
                            // from the focus manager, model, context and colors, then invokes it
                            // at once, and debounceClick(350L) wraps the handler.
                            CardActionTask(focusManager, model, context, color)()
                        }
                    ),
                enabled = false,
                label = { Text(stringResource(R.string.birth_date)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text
                ),
                singleLine = true,
                shape = RoundedCornerShape(16.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    disabledTextColor = color.textFieldDisabledText(),
                    cursorColor = color.textFieldCursor(),
                    focusedBorderColor = color.textFieldFocusedBorder(),
                    unfocusedBorderColor = color.textFieldBorder(),
                    disabledBorderColor = color.textFieldBorder(),
                    errorBorderColor = Accent,
                    focusedLabelColor = color.textFieldFocusedLabel(),
                    unfocusedLabelColor = color.textFieldLabel(),
                    disabledLabelColor = color.textFieldLabel()
                )
            )
            // A fixed age note is always shown under the birth date and does not depend on any
            // model state.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 34.dp, top = 8.dp, end = 34.dp),
                text = stringResource(R.string.register_warning_age),
                color = color.secondaryText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.25.sp,
                textAlign = TextAlign.Start,
                lineHeight = 18.sp
            )
            headerText(
                stringResource(R.string.contact_information),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
            )

            // The email field's error outline follows isSubmitting rather than a separate email
            // flag.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                inputText = model.email.value,
                label = stringResource(R.string.email),
                onValueChange = ActivateCardCallback(model, 3),
                keyboardType = KeyboardType.Email,
                isError = model.isSubmitting.value,
                trailingType = TrailingType.None
            )
            // The email error uses the same isSubmitting flag, so it fades and expands in together
            // with the field's error outline.
            AnimatedVisibility(
                visible = model.isSubmitting.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                ErrorText(stringResource(R.string.email_error))
            }
            Spacer(modifier = Modifier.weight(1f))
            // The button is enabled only while isFormValid is true. It clears focus and opens the
            // rules sheet, whose Activate button sends the request.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    model.isBusy.value = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
                enabled = model.isFormValid.value,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Accent,
                    disabledBackgroundColor = color.disabledButtonBackground()
                )
            ) {
                // The label receives the loading flag and form validity as well as the text, so it
                // can change while a request runs even though the button itself is not disabled by
                // loading.
                ButtonLabel(modelState.value.isLoading, stringResource(R.string.activate_card), model.isFormValid.value, color)
            }
        }

        // The sheet is nested in the outer column after the scrolling content and is shown while
        // isBusy is true. A swipe or an outside tap clears the flag.
        if (model.isBusy.value) {
            ModalBottomSheet(
                onDismissRequest = { model.isBusy.value = false },
                modifier = Modifier.wrapContentHeight(),
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                containerColor = color.bottomSheetBackground(),
                dragHandle = { BottomSheetDefaults.DragHandle() },
                properties = ModalBottomSheetProperties(
                    isAppearanceLightStatusBars = !isDarkTheme,
                    isAppearanceLightNavigationBars = !isDarkTheme
                )
            ) {
                ActivateRulesBottomSheet(
                    model = model,
                    // One request at a time: a running job blocks another.
                    onActivate = { if (model.job == null) model.activateCard() },
                    onCancel = {
                        scope.launch {
                            // As with the exit sheet, the sheet hides before isBusy is cleared, so
                            // it animates away instead of vanishing.
                            sheetState.hide()
                            model.isBusy.value = false
                        }
                    }
                )
            }
        }
    }

    // The loading stub is emitted last, after the screen column, whenever uiState reports
    // isLoading. This happens whatever the status is.
    if (modelState.value.isLoading) {
        loadingStub()
    }
}
