/*
 * Builds the card registration form in Compose and drives it entirely from RegisterCardViewModel:
 * two name fields, a birth date chosen through a task, an email and an optional friend's card
 * number. Every edit goes into the model through RegisterCardInputHandler. The error flags, the
 * input values and the button's enabled state are read back from the model's observable fields.
 * The button opens a rules sheet whose activate action launches registerCard in the model's own
 * scope. The model's status then picks an error popup, the disabled screen, a loading stub or
 * navigation to SMS entry. Back presses pass through updateHasInput and may open an exit
 * confirmation sheet, which shares one sheet state with the rules sheet.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.annotation.SuppressLint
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.stub.FeatureDisabledScreen
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.theme.Accent
import sellatec.core.common.presentation.theme.buttonDisabled
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.sheetColor
import sellatec.core.common.presentation.theme.textFieldCursor
import sellatec.core.common.presentation.theme.textFieldFocused
import sellatec.core.common.presentation.theme.textFieldLabelFocused
import sellatec.core.common.presentation.theme.textFieldLabelUnfocused
import sellatec.core.common.presentation.theme.textFieldText
import sellatec.core.common.presentation.theme.textFieldUnfocused
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.CardTransformation
import sellatec.core.common.utils.debounceClick
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.TrailingType
import androidx.lifecycle.viewModelScope
import ru.telnotro.lukoilmobileapp.R

/**
 * Stateless apart from the remembered scroll, sheet and coroutine handles; all form data, flags
 * and the request job live in the model, so the screen can be recomposed freely without losing
 * input. The four callbacks are the only ways out, chosen by status, back handling or the help
 * link.
 */
@SuppressLint("UnrememberedMutableState")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RegisterCardScreen(
    navigationToCardSms: (phone: String, authId: String) -> Unit,
    navigationAuthCard: () -> Unit,
    navigationBack: () -> Unit,
    navigationSupport: () -> Unit,
    model:RegisterCardViewModel = hiltViewModel()
) {
    // Theme colors are read once per composition and passed down into the sheets, the task and
    // ButtonLabel; isDark only sets the system bar appearance of both bottom sheets.
    val colors = MaterialTheme.colors
    val isDark = isSystemInDarkTheme()

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // A single sheet state serves both the exit sheet and the rules sheet; skipPartiallyExpanded
    // makes each one open fully expanded.
    val closeKeyboardSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // remember keeps the same State object across recompositions, and reading it through the
    // delegate still subscribes this composable, so status and isLoading changes recompose the
    // screen.
    val uiState by remember { model.uiState }

    // Status selects the popup: NetworkError shows a fixed service error title, ServiceError shows
    // the message held in uiState, and every other status shows none.
    when(uiState.status){
        RegisterCardViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                stringResource(R.string.service_error_title),
                onClick = { model.resetState() }
            )
        }

        RegisterCardViewModel.UiState.Status.ServiceError -> {
            // Only errorCode 80 also leaves the screen: the popup's click resets the state and
            // then calls navigationAuthCard; any other code just resets and stays.
            if (uiState.errorCode == 80) {
                ErrorPopup(uiState.errorMessage, onClick = {
                    model.resetState()
                    navigationAuthCard()

                })
            } else {
                // Resetting on click is what removes the popup, since it is shown only while
                // status is ServiceError.
                ErrorPopup(uiState.errorMessage, onClick = { model.resetState() })
            }

        }

        else -> Unit
    }

    // The key is a boolean, so the effect reruns whenever status enters or leaves Success; the
    // inner check skips the run caused by leaving.
    LaunchedEffect(uiState.status == RegisterCardViewModel.UiState.Status.Success){
        if(uiState.status == RegisterCardViewModel.UiState.Status.Success){
            // The phone argument and auth id are read from the model at this moment, after
            // registerCard has produced Success, and resetState follows so the effect does not
            // navigate again for the same result.
            navigationToCardSms(model.phoneArg.value, model.authId.value)
            model.resetState()
        }
    }

    // Keyed on Unit, this effect is set up once and its onDispose runs when the screen leaves
    // composition. onActivate below starts a request only while model.job is null, so dropping the
    // reference lets a later visit start a new registration.
    DisposableEffect(Unit) {
        onDispose {
            model.job = null // сброс при уходе с экрана
        }
    }

    // With nothing typed, back leaves at once; otherwise hasInput opens the exit warning.
    val onBack = {
        model.updateHasInput()
        if (!model.hasInput.value) {
            // State is reset before navigationBack so no leftover status or popup is carried back
            // to this screen.
            model.resetState()
            navigationBack()
        }
    }
    // Enabled unconditionally, so system back always goes through onBack and never pops the screen
    // directly, even on the disabled screen.
    BackHandler(true) { onBack() }
    // hasInput doubles as the visibility flag of the exit sheet; clearing focus on each
    // composition while it shows keeps no text field focused under it.
    if(model.hasInput.value){
        focusManager.clearFocus()
        // Dismissing by scrim or drag only clears the flag, which keeps the user on the form with
        // input intact.
        ModalBottomSheet(
            onDismissRequest = { model.hasInput.value = false },
            modifier = Modifier.wrapContentHeight(),
            sheetState = closeKeyboardSheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.sheetColor,
            dragHandle = {},
            // Light system bars on a light theme
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDark,
                isAppearanceLightNavigationBars = !isDark
            ),
        ) {
            // Cancel clears the flag only after hide() finishes, so the sheet stays composed
            // through its closing animation.
            ConfirmExitBottomSheet(
                exitMessage = stringResource(R.string.registration_warning_close_message),
                onCancel = {
                    coroutineScope.launch {
                        // hide() suspends until the animation ends, which is why both buttons run
                        // it inside coroutineScope.launch.
                        closeKeyboardSheetState.hide()
                        model.hasInput.value = false
                    }
                },
                onConfirm = {
                    model.hasInput.value = false
                    coroutineScope.launch {
                        // Confirm clears the flag first, then navigationBack runs only after
                        // hide() returns, since both run in order in one coroutine; unlike onBack,
                        // this path does not call resetState.
                        closeKeyboardSheetState.hide()
                        navigationBack()
                    }
                }
            )
        }
    }

    // A Disabled status swaps the whole form for FeatureDisabledScreen, whose back button calls
    // navigationBack directly; system back still runs onBack through the handler above.
    if (uiState.status == RegisterCardViewModel.UiState.Status.Disabled) {
        FeatureDisabledScreen(onClickBackButton = navigationBack)
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar's navigation icon uses the same onBack as system back, so both paths
            // check for typed input the same way.
            SimpleToolbar(
                title = stringResource(R.string.card_registration),
                onNavigationIconClick = onBack,
                content = {
                    Text(
                        text = stringResource(R.string.help),
                        modifier = Modifier.padding(end = 16.dp).clickableNonIndication { navigationSupport() },
                        color = colors.secondaryText
                    )
                }
            )

            // Only this inner column scrolls; the toolbar above stays fixed while the fields and
            // button move.
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .background(colors.background)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                headerText(
                    stringResource(R.string.card_holder),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
                // The field shows model.firstName and sends each change to a handler built from
                // the model and a selector number; isError just mirrors a flag the model sets, so
                // validation is outside this screen.
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    inputText = model.firstName.value,
                    onValueChange = RegisterCardInputHandler(model, 2),
                    trailingType = TrailingType.None,
                    label = stringResource(R.string.second_name),
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    isError = model.firstNameError.value
                )
                if (model.firstNameError.value) {
                    // The error text depends on the phone argument: a value starting with "+7"
                    // selects register_warning_name, anything else, including an empty string,
                    // selects register_warning_name_by.
                    ErrorText(if(model.phoneArg.value.startsWith("+7")) stringResource(R.string.register_warning_name) else stringResource(
                            R.string.register_warning_name_by))
                }
                // Same pattern as the field above, bound to model.surname, its own error flag and
                // a different selector.
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    inputText = model.surname.value,
                    onValueChange = RegisterCardInputHandler(model, 1),
                    trailingType = TrailingType.None,
                    label = stringResource(R.string.first_name),
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    isError = model.surnameError.value
                )
                if (model.surnameError.value) {
                    // Chooses between the same two messages by the same "+7" prefix check as the
                    // first name.
                    ErrorText(if(model.phoneArg.value.startsWith("+7")) stringResource(R.string.register_warning_name) else stringResource(
                            R.string.register_warning_name_by))
                }

                // Read-only field: a debounced click opens the date selection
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
                                // The field is disabled so it takes no typing and leaves the tap
                                // to the clickable modifier, while the disabled colors keep it
                                // looking like the other fields. Each tap builds a new
                                // CardActionTask with focus manager, model, context, colors and
                                // selector 8, and invokes it at once.
                                CardActionTask(focusManager, model, context, colors, 8)()
                            }
                        ),
                    enabled = false,
                    label = {
                        Text(
                            text = stringResource(R.string.birth_date),
                            color = colors.secondaryText
                        )
                    },
                    keyboardOptions = KeyboardOptions(),
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        disabledTextColor = colors.textFieldText,
                        cursorColor = colors.textFieldCursor,
                        focusedBorderColor = colors.textFieldFocused,
                        unfocusedBorderColor = colors.textFieldUnfocused,
                        disabledBorderColor = colors.textFieldUnfocused,
                        errorBorderColor = Accent,
                        focusedLabelColor = colors.textFieldLabelFocused,
                        unfocusedLabelColor = colors.textFieldLabelUnfocused,
                        disabledLabelColor = colors.textFieldLabelUnfocused
                    )

                )
                // Static age note under the date field; it is always shown and not tied to any
                // error flag.
                Text(
                    text = stringResource(R.string.register_warning_age),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 34.dp, top = 8.dp, end = 34.dp),
                    color = colors.secondaryText,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    letterSpacing = 0.25.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 18.sp,

                )

                headerText(
                    stringResource(R.string.contact_information),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                )

                // The email field has no capitalization argument, unlike the name fields, and
                // reports errors through model.emailError.
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    inputText = model.email.value,
                    onValueChange = RegisterCardInputHandler(model, 3),
                    label = stringResource(R.string.email),
                    keyboardType = KeyboardType.Email,
                    isError = model.emailError.value,
                    trailingType = TrailingType.None
                )
                // Only the email error animates in and out; the other error texts appear and
                // vanish at once.
                AnimatedVisibility(
                    visible = model.emailError.value,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    ErrorText(stringResource(R.string.email_error))
                }
                headerText(
                    stringResource(R.string.friend_card_number),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                )

                // Despite the phone names, this field holds a friend's card number.
                // CardTransformation changes only how the text is displayed, so model.phone keeps
                // the digits exactly as typed.
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    inputText = model.phone.value,
                    onValueChange = RegisterCardInputHandler(model, 4),
                    label = stringResource(R.string.card_number_optional),
                    trailingType = TrailingType.None,
                    keyboardType = KeyboardType.Number,
                    isError = model.phoneError.value,
                    visualTransformation = CardTransformation()

                )
                // The error text replaces the friends_card_warning hint, so exactly one line shows
                // under this field.
                if (model.phoneError.value) {
                    ErrorText(stringResource(R.string.friend_card_number_error))
                }
                else{
                    Text(
                        text = stringResource(R.string.friends_card_warning),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 34.dp, top = 8.dp, end = 34.dp),
                        color = colors.secondaryText,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        letterSpacing = 0.25.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 18.sp

                    )

                }


                Spacer(modifier = Modifier.weight(1f))

                // Enabled only while the model's registerEnabled flag is true; the tap clears
                // focus and raises linksLoading, which shows the rules sheet below.
                Button(
                    // Opens the rules sheet; its button sends the registration.
                    onClick = {
                        focusManager.clearFocus()
                        model.linksLoading.value = true
                    },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp),
                    enabled = model.registerEnabled.value,
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Accent,
                        disabledBackgroundColor = colors.buttonDisabled
                    )
                ) {
                    // ButtonLabel receives isLoading and the enabled flag along with the label and
                    // colors.
                    ButtonLabel(uiState.isLoading, stringResource(R.string.further), model.registerEnabled.value, colors)
                }
            }
            // linksLoading controls this sheet the way hasInput controls the exit sheet, and the
            // two share closeKeyboardSheetState.
            if(model.linksLoading.value){
                ModalBottomSheet(
                    onDismissRequest = { model.linksLoading.value = false },
                    modifier = Modifier.wrapContentHeight(),
                    sheetState = closeKeyboardSheetState,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                    containerColor = colors.sheetColor,
                    dragHandle = {},
                    properties = ModalBottomSheetProperties(
                        isAppearanceLightStatusBars = !isDark,
                        isAppearanceLightNavigationBars = !isDark
                    ),
                ) {
                    // The sheet gets the whole model, and its activate action launches
                    // registerCard in viewModelScope, so the request keeps running if this
                    // composable leaves composition; the result comes back only through
                    // uiState.status.
                    RegisterRulesBottomSheet(
                        model = model,
                        // One request at a time: a running job blocks another.
                        onActivate = {
                            if (model.job == null) model.job = model.viewModelScope.launch { model.registerCard() }
                        },
                        onCancel = {
                            coroutineScope.launch {
                                // As in the exit sheet, the flag is cleared only after the hide
                                // animation completes.
                                closeKeyboardSheetState.hide()
                                model.linksLoading.value = false
                            }
                        }
                    )
                }
            }
        }
    }
    // Composed last and independent of the Disabled branch, so the stub appears whenever the model
    // reports isLoading.
    if(uiState.isLoading){
        loadingStub()

    }
}
