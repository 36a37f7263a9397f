/*
 * Renders the phone-number login screen and relays its actions to AuthViewModel, whose observable
 * fields drive everything shown. The screen builds an agreement text that depends on the country
 * and reacts to the request status in uiState by showing an error popup, opening the block sheet
 * or navigating to the SMS step. The login button clears focus and calls getAuthId. A Success
 * status then passes formattedPhone and authId to navigationSms and resets the model. One
 * sheetState serves both the block sheet and the region picker sheet.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.bottomsheet.PhoneRegionSheet
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.core.common.presentation.textfields.PhoneTextField
import sellatec.core.common.presentation.theme.ButtonBackground
import sellatec.core.common.presentation.theme.disabledButtonBackground
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.screenBackground
import sellatec.core.common.presentation.theme.secondaryText
import sellatec.core.common.presentation.theme.sheetBackground
import sellatec.core.common.presentation.theme.titleText
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import ru.telnotro.lukoilmobileapp.R

/**
 * navigationLink receives the URL tapped in the RU agreement text. navigationSms receives the
 * formatted phone and the authId from a successful request. When no model is passed, it comes from
 * hiltViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuthScreen(
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit,
    navigationSms: (String, String) -> Unit,
    model: AuthViewModel = hiltViewModel()
) {
    // These are the Material (not Material3) theme colors, and the custom tokens such as linkText
    // and secondaryText are read from them.
    val colors = MaterialTheme.colors

    // Both agreement branches below use this one link style, so changing it restyles the RU link
    // and the other link alike.
    val agreementLinkStyle = TextLinkStyles(
        style = SpanStyle(
            color = colors.linkText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.25.sp,
            textDecoration = TextDecoration.Underline
        )
    )

    // The theme is read once here.
    val isDark = isSystemInDarkTheme()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to full height. Both
    // ModalBottomSheet calls below share this state, so hide() on it affects whichever sheet is
    // showing.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val focusManager = LocalFocusManager.current

    // Only the State holder is remembered. Reading it through delegation still subscribes this
    // composable, so each new uiState value recomposes the screen.
    val uiState by remember { model.uiState }
    // Read through delegation, so a change of country recomposes the screen and switches the
    // caption, agreement text and phone field format.
    val country by model.country
    val isRulesAccepted by model.isRulesAccepted

    val textStyle = SpanStyle(
        color = colors.secondaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp,
    )

    // In the RU branch, the link URL comes from model.rulesLink and the click listener sends it to
    // navigationLink. The other branch uses a URL from string resources and sets no listener, so
    // Compose's default URI handling opens it.
    val textAnnotated = if (country == CountryCode.RU) {
        buildAnnotatedString {
            withStyle(textStyle) {
                append(stringResource(R.string.auth_rules_ru))
                append(" ")
            }
            withLink(
                LinkAnnotation.Url(
                    model.rulesLink.value,
                    agreementLinkStyle
                ) {
                    // The cast holds because the annotation built just above is a
                    // LinkAnnotation.Url.
                    navigationLink((it as LinkAnnotation.Url).url)
                }
            ) {
                append(stringResource(R.string.auth_rules_click_ru))
            }
        }
    } else {
        buildAnnotatedString {
            withStyle(textStyle) {
                append(stringResource(R.string.auth_rules_by))
                append(" ")
            }
            withLink(
                LinkAnnotation.Url(
                    url = stringResource(R.string.rules_url),
                    styles = agreementLinkStyle
                )
            ) {
                append(stringResource(R.string.auth_rules_click_by))
            }
        }
    }


    // UI Result state handler
    when (uiState.status) {
        // Idle is the resting status, so nothing extra is drawn.
        AuthViewModel.UiState.Status.Idle -> {}

        // A network failure shows a fixed service error message instead of the server text.
        // Tapping the popup calls resetState.
        AuthViewModel.UiState.Status.NetworkError -> {
            ErrorPopup(
                message = stringResource(R.string.service_error_title),
                onClick = { model.resetState() }
            )
        }

        AuthViewModel.UiState.Status.ServiceError -> {
            // Error code 87 shows no popup. It sets isRulesAccepted, which opens the block sheet
            // below with uiState.errorMessage. The status is not reset here, so the message stays
            // available to that sheet.
            if (uiState.errorCode == 87)
                model.isRulesAccepted.value = true
            else {
                ErrorPopup(
                    message = uiState.errorMessage,
                    onClick = { model.resetState() }
                )
            }
        }

        AuthViewModel.UiState.Status.Success -> {
            // Navigation runs during composition. While the status stays Success, this branch
            // would run again on each recomposition, so resetState is called right after the call.
            navigationSms.invoke(model.formattedPhone.value, uiState.authId)
            model.resetState()
        }
    }

    // Shown after the service reports error code 87
    if (isRulesAccepted) {
        // Dismissing the sheet by back press or outside click resets the model and leaves the
        // screen.
        ModalBottomSheet(
            modifier = Modifier
                .wrapContentHeight(),
            onDismissRequest = {
                model.resetState()
                navigationBack()
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            containerColor = colors.sheetBackground,
            dragHandle = {},
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = true,
                shouldDismissOnClickOutside = true
            )
        ) {
            // The sheet's own action takes a different path from onDismissRequest: it hides the
            // sheet, clears isRulesAccepted and goes back, and it does not call resetState.
            BlockCardBottomSheet(uiState.errorMessage) {
                // hide() suspends, so it runs in the composition scope. The flag is cleared at
                // once without waiting for the animation to finish.
                scope.launch { sheetState.hide() }
                model.isRulesAccepted.value = false
                navigationBack()
            }
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is empty, and both the navigation icon and the image leave the screen.
        ToolbarWithImage(
            title = "",
            onNavigationIconClick = { navigationBack() },
            onImageClick = { navigationBack() }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.screenBackground)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // RU gets its own welcome text, and every other country gets the second variant.
            val caption = if (country == CountryCode.RU) {
                stringResource(R.string.welcome_to_loyalty_program_ru)
            } else {
                stringResource(R.string.welcome_to_loyalty_program_by)
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = caption,
                color = colors.titleText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )

            // Focus changes are written to isButtonEnabled, and the placeholder below depends on
            // that flag. Tapping the field sets model.isLoading, which opens the region picker
            // sheet. That flag is separate from uiState.isLoading, which drives the loading stub.
            PhoneTextField(
                modifier = Modifier
                    .onFocusChanged { model.isButtonEnabled.value = it.isFocused }
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                inputText = model.phoneInput.value,
                label = stringResource(R.string.phone_number),
                // The prefix and mask show as a placeholder only while the field is focused.
                placeholder = if (model.isButtonEnabled.value) {
                    {
                        Text(buildAnnotatedString {
                            withStyle(SpanStyle(color = colors.primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.15.sp)) {
                                // Shows the prefix and mask from phoneParams, which should change
                                // with the selected country.
                                append("${model.phoneParams.value.prefix} ${model.phoneParams.value.placeholder}")
                            }
                        })
                    }
                } else null,
                onValueChange = PhoneInputCallback(model, 1),
                onClick = { model.isLoading.value = true },
                countryCode = country,
                checkFormat = true,
                isError = model.isPhoneValid.value
            )

            // The region picker is shown while model.isLoading is true. Dismissing it clears the
            // flag.
            if (model.isLoading.value) {
                ModalBottomSheet(
                    modifier = Modifier
                        .wrapContentHeight(),
                    onDismissRequest = { model.isLoading.value = false },
                    sheetState = sheetState,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                    containerColor = colors.sheetBackground,
                    dragHandle = {},
                    properties = ModalBottomSheetProperties(
                        shouldDismissOnBackPress = true,
                        shouldDismissOnClickOutside = true
                    )
                ) {
                    // A null selection from the picker is ignored. A non-null country goes to
                    // CountrySelectHandler along with the scope, the model and the shared
                    // sheetState.
                    PhoneRegionSheet(country) { it?.let(CountrySelectHandler(scope, model, sheetState)) }
                }
            }

            // The error text animates in while isPhoneValid is true, and the same flag also
            // disables the login button.
            AnimatedVisibility(
                visible = model.isPhoneValid.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                ErrorText(stringResource(R.string.phone_incorrect))
            }

            Spacer(modifier = Modifier.weight(1f))

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 32.dp,
                        top = 8.dp,
                        end = 32.dp
                    ),
                text = textAnnotated,
                style = TextStyle(
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )

            // Focus is cleared before getAuthId so the keyboard closes and isButtonEnabled turns
            // false. The button is enabled only when isPhoneValid is false and the input is
            // non-empty. For example, empty input keeps it disabled whatever the flag says.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
                onClick = {
                    focusManager.clearFocus()
                    model.getAuthId()
                },
                enabled = !model.isPhoneValid.value && model.phoneInput.value.isNotEmpty(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ButtonBackground,
                    disabledBackgroundColor = colors.disabledButtonBackground
                )
            ) {
                // The label gets the same enabled condition as the button plus uiState.isLoading.
                // Change both expressions together if the rule changes.
                ButtonLabel(uiState.isLoading, stringResource(R.string.log_in), !model.isPhoneValid.value && model.phoneInput.value.isNotEmpty(), colors)
            }
        }
    }

    // The loading stub is emitted last, after the whole screen, while a request is in flight.
    if (uiState.isLoading) {
        loadingStub()
    }
}
