/*
 * Runs a two-step phone number change screen. In the Edit step, requestConfirmCode sends the new
 * number; on success it stores an operation id and moves to Confirm. In Confirm, a code of full
 * length triggers confirmPhoneNumber with that id. All screen state is one Compose state holding
 * an immutable UiData. Each handler replaces it with a copy on the main dispatcher, while
 * repository flows are collected on the IO dispatcher. Errors meant to be shown once go out
 * through a PopupEvent shared flow. At start, two coroutines load the masked current number and
 * the country's phone format separately.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.PhoneParams
import sellatec.core.common.utils.formatPhone
import sellatec.core.common.utils.maskMiddleDigits
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.PhoneNumberChangedEvent
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.settingsStep2
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.settings.api.domain.ContactDetailsRepository
import sellatec.feature.settings.api.domain.SettingsRepository

@HiltViewModel
internal class ChangePhoneNumberViewModel @Inject constructor(
    private val contactDetailsRepository: ContactDetailsRepository,
    private val settingsRepository: SettingsRepository,
    private val countryToggleRepository: CountryToggleRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts with the RU format and empty strings until the init coroutines fill in the
     * country-specific values.
     */
    private val _uiState = mutableStateOf(
        UiData(
            step = UiData.Step.Edit,
            countryCode = CountryCode.RU,
            phoneParams = PhoneParams.Ru,
            phonePlaceholder = "",
            phoneMask = "",
            currentPhoneNumber = "",
            phoneNumber = "",
            encodePhoneNumber = "",
            phoneNumberIsValid = true,
            nextButtonEnabled = false,
            operationId = null,
            code = "",
            resendCodeTime = 0L,
            sendCodeError = "",
            isLoading = false,
            finishWithSuccess = false,
        )
    )

    /**
     * Both properties expose the same state object. No method here writes phoneNumber,
     * phoneNumberIsValid or nextButtonEnabled, so changes to them go through this writable handle.
     */
    val uiState: MutableState<UiData> = _uiState
    val readOnlyUiState: State<UiData> = _uiState

    /**
     * With no replay or buffer, emit suspends until subscribers take the event, and an event
     * emitted while nothing collects is lost.
     */
    private val _popupEventFlow: MutableSharedFlow<PopupEvent> = MutableSharedFlow<PopupEvent>()
    val popupEventFlow: SharedFlow<PopupEvent> = _popupEventFlow

    /**
     * Used only to build the placeholder and mask in init; the request and confirm paths read
     * UiData.phoneParams instead.
     */
    private var phoneParams: PhoneParams = PhoneParams.Ru

    init {
        appEventsDataSource.emitEvent(LogAnalyticsEvent(settingsStep2.value))
        viewModelScope.launch(context = dispatchersProvider.ioDispatcher) {
            // Every emission is handled and only Success changes state. The number is masked first
            // and then formatted with the format of the country read at that moment, RU giving Ru
            // and any other country giving By.
            settingsRepository.getPersonalInfo().collect { phoneNumberApiResult ->
                if (phoneNumberApiResult is ApiResult.Success) {
                    withContext(context = dispatchersProvider.mainDispatcher) {
                        _uiState.value = _uiState.value.copy(
                            currentPhoneNumber = run {
                                val personalInfo = phoneNumberApiResult.data
                                val maskedPhone = maskMiddleDigits(personalInfo.phoneNumber)
                                // first() suspends until the toggle flow yields a value, so the
                                // state update waits for both sources.
                                val countryCode = countryToggleRepository
                                    .observeCountryToggles()
                                    .first()
                                    .country
                                val countryPhoneParams = when (countryCode) {
                                    CountryCode.RU -> PhoneParams.Ru
                                    else -> PhoneParams.By
                                }
                                maskedPhone.formatPhone(countryPhoneParams)
                            }
                        )
                    }
                }
            }
        }
        // Runs alongside the personal-info coroutine. Each write copies the latest value on the
        // main dispatcher and touches different fields, so neither overwrites the other.
        viewModelScope.launch(context = dispatchersProvider.ioDispatcher) {
            val countryCode = countryToggleRepository
                .observeCountryToggles()
                .first()
                .country
            // Set before the switch to main so the placeholder below can use it. For example, a
            // prefix P and placeholder X give "P X".
            phoneParams = when (countryCode) {
                CountryCode.RU -> PhoneParams.Ru
                else -> PhoneParams.By
            }
            withContext(context = dispatchersProvider.mainDispatcher) {
                _uiState.value = _uiState.value.copy(
                    countryCode = countryCode,
                    phoneParams = when (countryCode) {
                        CountryCode.RU -> PhoneParams.Ru
                        else -> PhoneParams.By
                    },
                    phonePlaceholder = "${phoneParams.prefix} ${phoneParams.placeholder}",
                    phoneMask = phoneParams.mask
                )
            }
        }
    }

    fun onCodeChanged(code: String) {
        // While a request is in flight, input is ignored, so the code cannot change
        // mid-confirmation.
        if (_uiState.value.isLoading) return

        // The code counts as full when its length equals codeLength, six by default: "12345" only
        // updates the field, "123456" sets isLoading at once. That flag then blocks further input
        // through the guard above.
        val isCodeFilled = code.length == _uiState.value.codeLength
        val operationId = _uiState.value.operationId

        _uiState.value = _uiState.value.copy(
            code = code,
            sendCodeError = "",
            isLoading = isCodeFilled
        )
        // Only a full code with an operation id from requestConfirmCode is sent to the server.
        if (!isCodeFilled || operationId == null) return
        viewModelScope.launch(context = dispatchersProvider.ioDispatcher) {
            contactDetailsRepository.confirmPhoneNumber(
                operationId = operationId,
                code = uiState.value.code
            ).collect { changeContactDetailsApiResult ->
                withContext(context = dispatchersProvider.mainDispatcher) {
                    when (changeContactDetailsApiResult) {
                        is ApiResult.Loading -> {
                            _uiState.value = _uiState.value.copy(isLoading = true)
                        }

                        is ApiResult.Success -> {
                            // The event and the saved phone go out on IO before the success state
                            // is set. The saved string is prefix plus raw number, the same form
                            // requestConfirmCode sent.
                            withContext(context = dispatchersProvider.ioDispatcher) {
                                appEventsDataSource.emitEvent(PhoneNumberChangedEvent)
                                settingsRepository.savePhone(
                                    phone = _uiState.value.phoneParams.prefix + _uiState.value.phoneNumber
                                )
                            }
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                finishWithSuccess = true
                            )
                        }

                        is ApiResult.NetworkError -> {
                            // A network error clears the code so it must be typed again. A service
                            // error keeps the code and shows its message both inline and as a
                            // popup.
                            _uiState.value = _uiState.value.copy(
                                code = "",
                                isLoading = false
                            )
                            _popupEventFlow.emit(PopupEvent.NetworkError)
                        }

                        is ApiResult.ServiceError -> {
                            val errorMessage = changeContactDetailsApiResult.errorMessage
                            _uiState.value = _uiState.value.copy(
                                sendCodeError = errorMessage,
                                isLoading = false
                            )
                            _popupEventFlow.emit(PopupEvent.ServiceError(message = errorMessage))
                        }
                    }
                }
            }
        }
    }

    fun requestConfirmCode() {
        // The phone is read before launching, so later edits do not change what is sent.
        val phone = _uiState.value.run { this.phoneParams.prefix + this.phoneNumber }
        viewModelScope.launch(context = dispatchersProvider.ioDispatcher) {
            contactDetailsRepository.changePhoneNumber(
                phone = phone
            ).collect { changeEmailApiResult ->
                withContext(context = dispatchersProvider.mainDispatcher) {
                    when (changeEmailApiResult) {
                        is ApiResult.Loading -> {
                            _uiState.value = _uiState.value.copy(isLoading = true)
                        }

                        is ApiResult.Success -> {
                            // resendCodeTime is an absolute epoch time in milliseconds, 60 seconds
                            // ahead. For example, success at 1_000_000 ms gives 1_060_000.
                            _uiState.value = _uiState.value.copy(
                                step = UiData.Step.Confirm,
                                operationId = changeEmailApiResult.data,
                                resendCodeTime = Date().time + 60 * 1000L,
                                isLoading = false
                            )
                        }

                        is ApiResult.NetworkError -> {
                            // On failure the step stays Edit, so the user can retry with the same
                            // number.
                            _uiState.value = _uiState.value.copy(isLoading = false)
                            _popupEventFlow.emit(PopupEvent.NetworkError)
                        }

                        is ApiResult.ServiceError -> {
                            _uiState.value = _uiState.value.copy(isLoading = false)
                            _popupEventFlow.emit(
                                PopupEvent.ServiceError(
                                    message = changeEmailApiResult.errorMessage
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing operationId stops a later code from being confirmed against the old operation.
     * phoneNumber and resendCodeTime are kept.
     */
    fun backToEditStep() {
        _uiState.value = _uiState.value.copy(
            step = UiData.Step.Edit,
            operationId = null,
            code = "",
            sendCodeError = "",
            isLoading = false
        )
    }

    /**
     * One-off messages for the screen; ServiceError carries the server's text and NetworkError
     * carries nothing.
     */
    sealed class PopupEvent {

        data class ServiceError(val message: String) : PopupEvent()

        data object NetworkError : PopupEvent()
    }

    /**
     * Immutable snapshot of the screen, always replaced through copy. codeLength is the only field
     * with a default, so copies keep six unless it is set explicitly.
     */
    data class UiData(
        val step: Step,
        val countryCode: CountryCode,
        val phoneParams: PhoneParams,
        val phonePlaceholder: String,
        val phoneMask: String,
        val currentPhoneNumber: String,
        val phoneNumber: String,
        val encodePhoneNumber: String,
        val phoneNumberIsValid: Boolean,
        val nextButtonEnabled: Boolean,
        val operationId: String?,
        val codeLength: Int = 6,
        val code: String,
        val resendCodeTime: Long,
        val sendCodeError: String,
        val isLoading: Boolean,
        val finishWithSuccess: Boolean,
    ) {

        /**
         * Edit is where the number is entered, and Confirm is reached only after a successful
         * change request.
         */
        sealed class Step {

            data object Edit : Step()

            data object Confirm : Step()
        }
    }
}
