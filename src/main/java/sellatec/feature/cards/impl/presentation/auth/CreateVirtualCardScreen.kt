/*
 * Renders the virtual card creation form and routes what the view model reports back to the
 * caller's navigation lambdas. State flows one way: the form reads the view model's uiState and
 * its mutable input and flag holders, and field edits and button taps go back through handler
 * objects built around the view model. Error statuses draw popups, and a Success status navigates
 * to the SMS step. Back presses and the toolbar icon share one path that can open an exit sheet,
 * while the submit button leads to a rules sheet whose activate callback starts createCard only
 * when no loadJob is held. Both sheets share one sheet state, and hiding a sheet always comes
 * before clearing its flag.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.stub.FeatureDisabledScreen
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.bottomSheetBackground
import sellatec.core.common.presentation.theme.buttonDisabledBackground
import sellatec.core.common.presentation.theme.hintText
import sellatec.core.common.presentation.theme.textFieldBorder
import sellatec.core.common.presentation.theme.textFieldCursor
import sellatec.core.common.presentation.theme.textFieldFocusedBorder
import sellatec.core.common.presentation.theme.textFieldFocusedLabel
import sellatec.core.common.presentation.theme.textFieldLabel
import sellatec.core.common.presentation.theme.textFieldText
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.debounceClick
import sellatec.core.common.utils.CardTransformation
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.TrailingType
import ru.telnotro.lukoilmobileapp.R

/**
 * Composable entry point for the screen. The view model comes from Hilt by default, and the four
 * lambdas are the only ways it leaves the screen: the SMS step (phone number and card id), card
 * authorization, back, and support.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CreateVirtualCardScreen(
    navigationToCardSms: (phoneNumber: String, cardId: String) -> Unit,
    navigationAuthCard: () -> Unit,
    navigationBack: () -> Unit,
    navigationSupport: () -> Unit,
    viewModel: CreateVirtualCardViewModel = hiltViewModel(),
) {
    val systemIsInDarkTheme = isSystemInDarkTheme()
    // The Material 2 colors object; the custom theme extensions read from it, such as
    // bottomSheetBackground and textFieldLabel, supply every colour below.
    val colors = MaterialTheme.colors
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val view = LocalView.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // With skipPartiallyExpanded set, sheets open straight to full height. This single state
    // object is handed to both the exit sheet and the rules sheet, so hide() in either one
    // animates the same state.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // The State object is remembered once and read through the delegate, so each change to its
    // value recomposes this function.
    val uiState by remember { viewModel.uiState }

    // Error popups are composed on top of whatever else the screen shows for as long as the status
    // stays an error, so each popup stays until its button calls resetUiState.
    when (uiState.status) {
        CreateVirtualCardViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = viewModel::resetUiState,
            )
        }

        CreateVirtualCardViewModel.UiState.Status.ServiceError -> {
            // Error code 80 sends the user to card authorization
            if (uiState.errorCode == 80) {
                // The reset runs before navigating, so the popup is not composed again on the way
                // out.
                ErrorPopup(
                    message = uiState.errorMessage,
                    onClick = {
                        viewModel.resetUiState()
                        navigationAuthCard()
                    },
                )
            } else {
                ErrorPopup(
                    message = uiState.errorMessage,
                    onClick = viewModel::resetUiState,
                )
            }
        }

        else -> Unit
    }

    // The key is a boolean, so the effect restarts only when the status moves into or out of
    // Success. The inner check is needed because the effect also runs for the false key. For
    // example, Loading to Success flips the key from false to true, and the effect navigates and
    // resets; the reset flips the key back to false, so the effect runs again but the check skips
    // it.
    LaunchedEffect(key1 = uiState.status == CreateVirtualCardViewModel.UiState.Status.Success) {
        if (uiState.status == CreateVirtualCardViewModel.UiState.Status.Success) {
            // The screen's phoneArg and authIdArg values become the phoneNumber and cardId
            // arguments of the SMS navigation.
            navigationToCardSms(viewModel.phoneArg.value, viewModel.authIdArg.value)

            // Resetting after the navigation call means a Success status is not left behind to
            // trigger navigation again when this composable is next composed.
            viewModel.resetUiState()
        }
    }

    // When the screen leaves composition, the view model's loadJob reference is dropped unless the
    // job is still running.
    DisposableEffect(Unit) {
        onDispose {
            // The `!= true` test treats a null job and a finished job the same way. A completed
            // job reads isActive false and is dropped; a running job reads true and is kept, so
            // the rules sheet's null check still blocks a second createCard.
            if (viewModel.loadJob?.isActive != true) viewModel.loadJob = null
        }
    }

    // With nothing typed, back leaves at once; otherwise hasAnyInput opens the exit warning.
    val onBack = {
        viewModel.updateHasAnyInput()
        if (!viewModel.hasAnyInput.value) {
            // This path clears the status before leaving. The exit sheet's OK button does not do
            // that.
            viewModel.resetUiState()
            navigationBack()
        }
    }
    // System back runs the same lambda as the toolbar's navigation icon, so both go through
    // updateHasAnyInput and the same exit choice.
    BackHandler { onBack() }

    // The exit sheet exists only while hasAnyInput is true. Focus is cleared on every composition
    // in that state, so a text field's keyboard does not stay open under the sheet.
    if (viewModel.hasAnyInput.value) {
        with(focusManager) {
            clearFocus()
        }

        // Back presses and taps outside dismiss this sheet; onDismissRequest clears the flag directly.
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.hasAnyInput.value = false
            },
            modifier = Modifier.wrapContentHeight(),
            sheetState = bottomSheetState,
            shape = RoundedCornerShape(
                topStart = 24.dp,
                topEnd = 24.dp,
            ),
            containerColor = colors.bottomSheetBackground,
            dragHandle = {},
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = true,
                shouldDismissOnClickOutside = true,
            ),
        ) {
            // Cancel awaits the hide animation before clearing the flag. Clearing the flag first
            // would remove the sheet from composition partway through the animation.
            Button(
                onClick = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        viewModel.hasAnyInput.value = false
                    }
                },
            ) {
                // The button labels come from the platform's own android.R cancel and OK strings,
                // not app resources.
                Text(stringResource(android.R.string.cancel))
            }

            // OK hides the sheet, clears the flag, and then navigates back, all inside one
            // coroutine, so the navigation waits for the sheet to finish hiding.
            Button(
                onClick = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        viewModel.hasAnyInput.value = false
                        navigationBack()
                    }
                },
            ) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }

    // A Disabled status swaps the whole form, toolbar included, for the stub screen, whose back
    // button calls navigationBack directly and skips the exit check.
    if (uiState.status == CreateVirtualCardViewModel.UiState.Status.Disabled) {
        FeatureDisabledScreen(onClickBackButton = navigationBack)
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colors.background,
                    shape = RectangleShape,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The toolbar's help text opens support through a click modifier without a ripple, and
            // its navigation icon uses the same onBack as system back.
            SimpleToolbar(
                title = stringResource(id = R.string.create_card),
                onNavigationIconClick = onBack,
                content = {
                    Text(
                        text = stringResource(id = R.string.help),
                        modifier = Modifier.padding(end = 16.dp).clickableNonIndication { navigationSupport() },
                        color = colors.textFieldLabel
                    )
                },
            )

            // The inner column scrolls so the form and its submit button stay reachable on short
            // screens or with the keyboard open. The toolbar above it stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colors.background,
                        shape = RectangleShape,
                    )
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.Start,
            ) {
                headerText(
                    stringResource(id = R.string.card_holder),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                )

                // This field shows nameInput and is marked as an error by nameLocked. Edits go to
                // an input handler built from the view model and the number 6, and each text field
                // below passes its own number in the same way.
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    inputText = viewModel.nameInput.value,
                    label = stringResource(id = R.string.second_name),
                    isError = viewModel.nameLocked.value,
                    onValueChange = CreateVirtualCardInputHandler(viewModel, 6),
                    trailingType = TrailingType.None,
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                )

                // The warning text depends on phoneArg. A value that starts with "+7" gives
                // register_warning_name; any other prefix, including an empty string, gives
                // register_warning_name_by.
                if (viewModel.nameLocked.value) {
                    ErrorText(
                        if (viewModel.phoneArg.value.startsWith("+7")) {
                            stringResource(R.string.register_warning_name)
                        } else {
                            stringResource(R.string.register_warning_name_by)
                        },
                    )
                }

                // This field shows phoneInput under the first_name label. Its error flag is
                // phoneLocked, and the warning below uses the same "+7" choice as the field above.
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    inputText = viewModel.phoneInput.value,
                    label = stringResource(id = R.string.first_name),
                    isError = viewModel.phoneLocked.value,
                    onValueChange = CreateVirtualCardInputHandler(viewModel, 5),
                    trailingType = TrailingType.None,
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                )

                if (viewModel.phoneLocked.value) {
                    ErrorText(
                        if (viewModel.phoneArg.value.startsWith("+7")) {
                            stringResource(R.string.register_warning_name)
                        } else {
                            stringResource(R.string.register_warning_name_by)
                        },
                    )
                }

                // The stored date is passed as the argument of the date_with_year format only when
                // it is not empty. An empty date leaves the value blank, so the field shows just
                // its label instead of a format string with nothing in it.
                var text = viewModel.dateInput.value

                if (viewModel.dateInput.value.isNotEmpty()) {
                    text = stringResource(R.string.date_with_year, text)
                }

                // The field itself is disabled; taps are handled by the clickable modifier
                OutlinedTextField(
                    value = text,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = debounceClick(350L) {
                                // The picker clears focus first, so a text field's keyboard is not
                                // left up behind the dialog; the date comes back through dateInput.
                                CardActionTask(focusManager, viewModel, context, colors, 7)()
                            },
                        ),
                    enabled = false,
                    label = {
                        Text(
                            text = stringResource(R.string.birthday_date),
                            color = colors.textFieldLabel,
                        )
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedLabelColor = colors.textFieldFocusedLabel,
                        focusedBorderColor = colors.textFieldFocusedBorder,
                        unfocusedBorderColor = colors.textFieldBorder,
                        cursorColor = colors.textFieldCursor,
                        unfocusedLabelColor = colors.textFieldLabel,
                        disabledBorderColor = colors.textFieldBorder,
                        disabledLabelColor = colors.textFieldLabel,
                        disabledTextColor = colors.textFieldText,
                        errorBorderColor = AccentColor,
                    ),
                )

                // The age hint is always shown under the date field and does not depend on any
                // error flag.
                Text(
                    text = stringResource(R.string.register_warning_age),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 34.dp, top = 8.dp, end = 34.dp),
                    color = colors.hintText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp,
                )

                // Headings in the contact and friend-card sections use 32dp top padding, twice the
                // 16dp used elsewhere, to separate the sections.
                headerText(
                    stringResource(id = R.string.contact_information),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                )

                // The email field's error state comes from secondaryFlagState, the same flag that
                // shows the animated message below it.
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    inputText = viewModel.emailInput.value,
                    label = stringResource(id = R.string.email),
                    isError = viewModel.secondaryFlagState.value,
                    onValueChange = CreateVirtualCardInputHandler(viewModel, 7),
                    trailingType = TrailingType.None,
                    keyboardType = KeyboardType.Email,
                )

                // Only the email error animates in and out, with a fade plus a vertical expand or
                // shrink. The other error texts appear and disappear at once.
                AnimatedVisibility(
                    visible = viewModel.secondaryFlagState.value,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    // This is the only error message shown while the email flag is set.
                    ErrorText(stringResource(R.string.email_error))
                }

                // Heading for the optional friend-card section.
                headerText(
                    stringResource(id = R.string.friend_card_number),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                )

                // CardTransformation changes only how the digits are drawn. The value held in
                // secondaryPhoneInput and passed to the handler is the raw text, and the number
                // keyboard limits what can be typed.
                AppTextField(
                    inputText = viewModel.secondaryPhoneInput.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    label = stringResource(id = R.string.card_number_optional),
                    isError = viewModel.secondaryPhoneLocked.value,
                    visualTransformation = CardTransformation(),
                    trailingType = TrailingType.None,
                    onValueChange = CreateVirtualCardInputHandler(viewModel, 8),
                    keyboardType = KeyboardType.Number,
                )

                // The error and the hint take the same slot, so exactly one of them shows under
                // the card field.
                if (viewModel.secondaryPhoneLocked.value) {
                    ErrorText(stringResource(R.string.friend_card_number_error))
                } else {
                    Text(
                        text = stringResource(R.string.friends_card_warning),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 34.dp, top = 8.dp, end = 34.dp),
                        color = colors.hintText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 18.sp,
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // The button can be pressed only while submitEnabled is true. The view's focus is
                // cleared before the click handler, built from the focus manager, view, view model
                // and the number 6, is invoked.
                Button(
                    // Opens the rules sheet, whose button sends the request.
                    onClick = {
                        view.clearFocus()
                        ClickActionHandler(focusManager, view, viewModel, 6)()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    enabled = viewModel.submitEnabled.value,
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp,
                    ),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AccentColor,
                        disabledBackgroundColor = colors.buttonDisabledBackground,
                    ),
                    content = {
                        ButtonLabel(uiState.isLoading, stringResource(R.string.further), viewModel.submitEnabled.value, colors)
                    },
                )
            }

            // The rules sheet is composed only while agreeAll is true and the status is not
            // Disabled. It uses the same sheet state as the exit sheet, and dismissing it by back
            // press or an outside tap just clears agreeAll.
            if (viewModel.agreeAll.value) {
                ModalBottomSheet(
                    onDismissRequest = {
                        viewModel.agreeAll.value = false
                    },
                    modifier = Modifier.wrapContentHeight(),
                    sheetState = bottomSheetState,
                    shape = RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp,
                    ),
                    containerColor = colors.bottomSheetBackground,
                    dragHandle = {},
                    properties = ModalBottomSheetProperties(
                        shouldDismissOnBackPress = true,
                        shouldDismissOnClickOutside = true,
                    ),
                ) {
                    // A createCard call blocked by a held job does nothing and gives no feedback.
                    // Cancel hides the sheet before clearing agreeAll, so the animation can
                    // finish.
                    CreateRulesBottomSheet(
                        model = viewModel,
                        // One request at a time: a running job blocks another.
                        onActivate = { if (viewModel.loadJob == null) viewModel.createCard() },
                        onCancel = {
                            coroutineScope.launch {
                                bottomSheetState.hide()
                                viewModel.agreeAll.value = false
                            }
                        }
                    )
                }
            }
        }
    }

    // The loading stub is composed last and depends only on isLoading, not on the status, so it
    // can appear alongside a popup, a sheet or the disabled screen.
    if (uiState.isLoading) {
        loadingStub()
    }
}
