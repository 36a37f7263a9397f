/*
 * Shows a two-step phone number change flow, Edit and then Confirm, drawn from the view model's
 * read-only UI state. Two effects run alongside the UI. One leaves the screen once
 * finishWithSuccess turns true. The other copies popup events into local state, which is shown as
 * an ErrorPopup until dismissed. System back and the toolbar icon share one rule: in Edit they
 * leave the screen, and in Confirm they return to the edit step.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.filter
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.toolbar.ToolbarTitleOnly
import ru.telnotro.lukoilmobileapp.R

@Composable
internal fun ChangePhoneNumberScreen(
    onClickBackButton: () -> Unit,
    model: ChangePhoneNumberViewModel = hiltViewModel(),
) {
    val state = remember { model.readOnlyUiState }
    // The MutableState object itself is kept, not only the delegated var, because it is handed to
    // PhoneNumberResetAction for the confirm step.
    val errorPopupState = remember { mutableStateOf<ChangePhoneNumberViewModel.PopupEvent?>(null) }
    var errorPopup by errorPopupState

    // Keyed on Unit, so it starts once while the screen is in composition. snapshotFlow emits only
    // when the value changes, and the filter lets only true through, so a flag that is already
    // true at start triggers navigation at once.
    LaunchedEffect(Unit) {
        snapshotFlow { state.value.finishWithSuccess }.filter { it }.collect {
            onClickBackButton()
        }
    }

    LaunchedEffect(Unit) {
        // Each new event overwrites the popup being shown, so only the latest event is displayed.
        model.popupEventFlow.collect { errorPopup = it}
    }

    errorPopup?.let { errorPopupEvent ->
        ErrorPopup(
            when (errorPopupEvent) {
                ChangePhoneNumberViewModel.PopupEvent.NetworkError -> stringResource(R.string.network_error_title)
                is ChangePhoneNumberViewModel.PopupEvent.ServiceError -> errorPopupEvent.message.ifEmpty {
                    stringResource(R.string.service_error_title)
                }
            }
        ) {
            // Clearing the state on dismiss removes the popup on the next composition.
            errorPopup = null
        }
    }

    // Always intercepts system back and applies the same step rule as the toolbar icon below, so
    // changes to one should be mirrored in the other.
    BackHandler {
        when (state.value.step) {
            ChangePhoneNumberViewModel.UiData.Step.Edit -> onClickBackButton()
            ChangePhoneNumberViewModel.UiData.Step.Confirm -> model.backToEditStep()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarTitleOnly(
            title = when(state.value.step) {
                ChangePhoneNumberViewModel.UiData.Step.Confirm -> stringResource(R.string.number_confirmation)
                ChangePhoneNumberViewModel.UiData.Step.Edit -> stringResource(R.string.change_phone_number_titles_toolbar)
            },
            onNavigationIconClick = {
                when (state.value.step) {
                    ChangePhoneNumberViewModel.UiData.Step.Edit -> onClickBackButton()
                    ChangePhoneNumberViewModel.UiData.Step.Confirm -> model.backToEditStep()
                }
            }
        )
        
        when (state.value.step) {
            ChangePhoneNumberViewModel.UiData.Step.Edit -> {
                // with(state.value) reads the state once, so every field passed below comes from
                // the same UiData instance.
                with(state.value) {
                    EnterPhoneNumber(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(16.dp),
                        countryCode = countryCode,
                        phoneNumber = phoneNumber,
                        countryPrefix = phoneParams.prefix,
                        isLoading = isLoading,
                        isEditable = !isLoading,
                        isNextEnabled = nextButtonEnabled,
                        onChangePhoneNumber = PhoneNumberInputHandler(model, 0),
                        onClickNextButton = PhoneNumberTimerAction(model, 0),
                    )
                }
            }

            ChangePhoneNumberViewModel.UiData.Step.Confirm -> {
                with(state.value) {
                    ConfirmPhoneNumber(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        code = code,
                        formattedNumber = encodePhoneNumber,
                        phoneNumber = sendCodeError,
                        isLoading = isLoading,
                        timeoutMillis = resendCodeTime,
                        onChangeSmsCode = PhoneNumberInputHandler(model, 1),
                        onClickResendButton = PhoneNumberTimerAction(model, 1),
                        onBackErrorPopup = PhoneNumberResetAction(model, errorPopupState, 0),
                    )
                }
            }
        }
    }
}
