/*
 * Runs a card activation form: it copies the phone, authId, cardId and card navigation arguments
 * into Compose state, loads document links for the phone and sends the form through
 * CardRepository.registerComplete. The UI writes the form fields directly, and isFormValid and
 * hasInput change only when updateFormValidity and updateHasInput are called. activateCard
 * collects the repository flow and maps each ApiResult into UiState on the main dispatcher,
 * emitting analytics events on success. reset cancels that collection and restores the initial
 * state.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.isValidEmail
import sellatec.core.common.utils.toApiDate
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep10
import sellatec.feature.app_events.api.domain.analytics.addCardStep11
import sellatec.feature.app_events.api.domain.analytics.addCardStep12
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class ActivateCardViewModel @Inject constructor(
    private val repository: CardRepository,
    private val links: LinksRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Outcome of the activation request. Each branch updates state with copy, so fields a branch
     * does not set keep their earlier values. For example, a ServiceError followed by a
     * NetworkError leaves the old errorCode and errorMessage in place.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val isTempPassword: Boolean,
        val cardId: String,
        val errorCode: Int,
        val errorMessage: String,
    ) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    private val _uiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            isTempPassword = false,
            cardId = "",
            errorCode = 0,
            errorMessage = ""
        )
    )
    val uiState: State<UiState> = _uiState

    /**
     * Holds the coroutine started by activateCard so reset can cancel it. Each activateCard call
     * replaces the reference without cancelling the earlier job.
     */
    var job: Job? = null

    val cardNumber = mutableStateOf("")
    val isCardNumberDisabled = mutableStateOf(false)
    val lastName = mutableStateOf("")
    val isLastNameDisabled = mutableStateOf(false)
    val birthDate = mutableStateOf("")
    val email = mutableStateOf("")

    val isSubmitting = mutableStateOf(false)
    val isFormValid = mutableStateOf(false)
    val hasInput = mutableStateOf(false)
    private val _phone = mutableStateOf("")
    val phone: MutableState<String> = _phone
    private val _authId = mutableStateOf("")
    val authId: MutableState<String> = _authId
    private val _cardId = mutableStateOf("")
    val cardId: MutableState<String> = _cardId
    private val _card = mutableStateOf("")
    val card: MutableState<String> = _card
    private val _rulesLink = mutableStateOf("")
    val rulesLink: State<String> = _rulesLink
    private val _personalDataLink = mutableStateOf("")
    val personalDataLink: State<String> = _personalDataLink
    private val _privacyLink = mutableStateOf("")
    val privacyLink: State<String> = _privacyLink
    private val _advertisingLink = mutableStateOf("")
    val advertisingLink: State<String> = _advertisingLink
    val isBusy = mutableStateOf(false)
    val isFirstLaunch = mutableStateOf(true)
    val hasAgreedRules = mutableStateOf(false)
    val hasAgreedPersonalData = mutableStateOf(false)
    val hasAgreedAdvertising = mutableStateOf(false)

    init {
        // Each argument is read twice: once to check that it is neither null nor empty, then again
        // inside the coroutine with !!. Links are loaded only when a non-empty phone argument
        // exists.
        if (!savedStateHandle.get<String>("phone").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _phone.value = savedStateHandle.get<String>("phone")!!
                if (phone.value.isNotEmpty()) {
                    getLinks()
                }
            }
        }

        if (!savedStateHandle.get<String>("authId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _authId.value = savedStateHandle.get<String>("authId")!!
            }
        }

        if (!savedStateHandle.get<String>("cardId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _cardId.value = savedStateHandle.get<String>("cardId")!!
            }
        }

        // The step 10 analytics event is emitted only when a non-empty card argument is present.
        if (!savedStateHandle.get<String>("card").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _card.value = savedStateHandle.get<String>("card")!!
                appEventsDataSource.emitEvent(
                    LogAnalyticsEvent(addCardStep10.value)
                )
            }
        }
    }

    /**
     * Loads the document links for the current phone number.
     */
    private fun getLinks() {
        // The collect keeps running for as long as the links flow emits, so every new list
        // overwrites all four links. A key missing from the list sets its link to an empty string.
        // For example, a list holding only "rules" clears the other three.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            links.observeLinks(phone.value).collect { appLinks ->
                val rulesUrl = appLinks.find { it.key == "rules" }?.url ?: ""
                val personalDataUrl = appLinks.find { it.key == "personalData" }?.url ?: ""
                val privacyUrl = appLinks.find { it.key == "privacy" }?.url ?: ""
                val advertisingUrl = appLinks.find { it.key == "advertisingAgreement" }?.url ?: ""
                // Lookups run on the IO dispatcher, while the Compose state is written only on the
                // main dispatcher.
                withContext(dispatchersProvider.mainDispatcher) {
                    _rulesLink.value = rulesUrl
                    _personalDataLink.value = personalDataUrl
                    _privacyLink.value = privacyUrl
                    _advertisingLink.value = advertisingUrl
                }
            }
        }
    }

    /**
     * Пересчитываем isFormValid
     * Поле считается валидным только если:
     * 1. Заполнено
     * 2. Не отключено (disabled = false)
     */
    fun updateFormValidity() {
        // The email must pass isValidEmail, while the other text fields only need to be non-empty.
        // Birth date format is not checked here; it is converted by toApiDate only when
        // activateCard runs. The agreement checkboxes do not affect this flag.
        isFormValid.value = lastName.value.isNotEmpty() && !isLastNameDisabled.value &&
            cardNumber.value.isNotEmpty() && !isCardNumberDisabled.value &&
            birthDate.value.isNotEmpty() &&
            isValidEmail(email.value)
    }

    fun updateHasInput() {
        // True as soon as any of the four text fields holds text. The disabled flags and the
        // agreement flags are ignored.
        hasInput.value = cardNumber.value.isNotEmpty() || lastName.value.isNotEmpty() ||
            birthDate.value.isNotEmpty() || email.value.isNotEmpty()
    }

    fun reset() {
        // Cancelling stops the collection, so a response that arrives later cannot overwrite the
        // restored Idle state.
        job?.cancel()
        job = null
        _uiState.value = UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            isTempPassword = false,
            cardId = "",
            errorCode = 0,
            errorMessage = ""
        )
    }

    fun activateCard() {
        // The field values are read when the coroutine starts on the IO dispatcher, not when
        // activateCard is called. The birth date is converted with toApiDate before it is sent.
        job = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.registerComplete(
                authId.value,
                cardId.value,
                cardNumber.value,
                lastName.value,
                toApiDate(birthDate.value),
                email.value,
                hasAgreedRules.value,
                hasAgreedPersonalData.value,
                hasAgreedAdvertising.value
            ).collect { response ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Loading sets only isLoading and keeps the previous status, so a Success or
                    // error status from an earlier attempt stays visible while the new request
                    // loads.
                    _uiState.value = when (response) {
                        is ApiResult.Loading -> _uiState.value.copy(
                            isLoading = true,
                        )
                        is ApiResult.Success -> {
                            // Steps 11 and 12 are both emitted, in that order, before the Success
                            // state is built.
                            appEventsDataSource.emitEvent(
                                LogAnalyticsEvent(addCardStep11.value)
                            )
                            appEventsDataSource.emitEvent(
                                LogAnalyticsEvent(addCardStep12.value)
                            )
                            // The cardId stored here comes from the response's cardInfo and is
                            // separate from the cardId navigation argument held in the cardId
                            // field.
                            _uiState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                isTempPassword = response.data.cardInfo.tempPassword,
                                cardId = response.data.cardInfo.cardId,
                                errorMessage = ""
                            )
                        }
                        is ApiResult.ServiceError ->
                            _uiState.value.copy(
                                status = UiState.Status.ServiceError,
                                isLoading = false,
                                errorCode = response.errorCode,
                                errorMessage = response.message.toString()
                            )
                        is ApiResult.NetworkError -> _uiState.value.copy(
                            status = UiState.Status.NetworkError,
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }
}
