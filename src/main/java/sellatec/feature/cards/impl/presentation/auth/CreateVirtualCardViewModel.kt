/*
 * Backs a form for creating a virtual card, holding each input, lock flag, consent checkbox, legal
 * link and the overall request state as Compose state the screen reads and writes. On creation it
 * watches remote feature flags, and each time the screen becomes enabled it reads the phone,
 * authId and cardId navigation arguments, starts observing the legal links for that phone and logs
 * an analytics step. The screen is expected to call updateSubmitEnabled and updateHasAnyInput
 * after edits, since neither value recomputes on its own. createCard sends the form to the
 * repository and folds each streamed result into uiState, and resetUiState returns it to Idle.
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.formatDateForApi
import sellatec.core.common.utils.isValidEmail
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep14
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource

/**
 * The SavedStateHandle is not kept as a property; it is only read inside the init collector.
 */
@HiltViewModel
class CreateVirtualCardViewModel @Inject constructor(
    private val cardRepository: CardRepository,
    private val linksRepository: LinksRepository,
    private val featureFlagsDataSource: FeatureFlagsDataSource,
    val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as Idle, not loading, with empty phone, error code 0 and an empty message, the same
     * values resetUiState restores.
     */
    private val _uiState = mutableStateOf(UiState(UiState.Status.Idle, false, "", 0, ""))
    val uiState: State<UiState> get() = _uiState

    val phoneInput = mutableStateOf("")
    /**
     * The lock flags are never set in this class; while any of them is true, updateSubmitEnabled
     * keeps submit off.
     */
    val phoneLocked = mutableStateOf(false)
    val nameInput = mutableStateOf("")
    val nameLocked = mutableStateOf(false)
    val dateInput = mutableStateOf("")
    val emailInput = mutableStateOf("")
    val secondaryFlagState = mutableStateOf(false)

    /**
     * Optional field: when empty, createCard sends null instead of an empty string.
     */
    val secondaryPhoneInput = mutableStateOf("")
    val secondaryPhoneLocked = mutableStateOf(false)

    /**
     * Both flags are only refreshed by updateSubmitEnabled and updateHasAnyInput, so they go stale
     * if the UI edits inputs without calling those.
     */
    val submitEnabled = mutableStateOf(false)
    val hasAnyInput = mutableStateOf(false)

    /**
     * Filled from the "phone" navigation argument and used as the key for observing links.
     */
    private val _phoneArg = mutableStateOf("")
    val phoneArg: MutableState<String> get() = _phoneArg

    private val _authIdArg = mutableStateOf("")
    val authIdArg: MutableState<String> get() = _authIdArg

    private val _cardIdArg = mutableStateOf("")
    val cardIdArg: MutableState<String> get() = _cardIdArg

    /**
     * Each link stays empty until the links flow emits an entry with the matching key.
     */
    private val _rulesLink = mutableStateOf("")
    val rulesLink: State<String> get() = _rulesLink

    private val _personalDataLink = mutableStateOf("")
    val personalDataLink: State<String> get() = _personalDataLink

    private val _privacyLink = mutableStateOf("")
    val privacyLink: State<String> get() = _privacyLink

    private val _advertisingLink = mutableStateOf("")
    val advertisingLink: State<String> get() = _advertisingLink

    val agreeAll = mutableStateOf(false)
    /**
     * These four consent flags are sent to createCard as they stand when it is called.
     */
    val agreeRules = mutableStateOf(false)
    val agreePersonalData = mutableStateOf(false)
    val agreePrivacy = mutableStateOf(false)
    val agreeAdvertising = mutableStateOf(false)

    /**
     * Holds the coroutine launched by the latest createCard; resetUiState only drops the
     * reference.
     */
    var loadJob: Job? = null

    init {
        // The screen is available only while the remote feature flag is on
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // A null flags object counts as enabled, and distinctUntilChanged runs the body only
            // when the value flips; for emissions true, true, false it runs twice.
            featureFlagsDataSource.flagsFlow()
                .map { flags -> flags?.virtualCreate ?: true }
                .distinctUntilChanged()
                .collect { enabled ->
                    if (!enabled) {
                        // Collection runs on the IO dispatcher, so every Compose state write
                        // switches to the main dispatcher first.
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value = _uiState.value.copy(status = UiState.Status.Disabled)
                        }
                        // Leaving early skips the argument reading and the analytics event until
                        // the flag turns on again.
                        return@collect
                    } else {
                        withContext(dispatchersProvider.mainDispatcher) {
                            _uiState.value = _uiState.value.copy(status = UiState.Status.Idle)
                        }
                    }

                    // Runs again on every switch back to enabled, so the arguments are reread and
                    // another links subscription is started each time.
                    savedStateHandle.get<String>("phone")?.takeIf { it.isNotEmpty() }?.let {
                        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                            // The non-null assertion relies on the non-empty check just above
                            // reading the same key.
                            _phoneArg.value = savedStateHandle.get<String>("phone")!!
                            if (phoneArg.value.isNotEmpty()) {
                                viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                    // The collection lasts as long as viewModelScope, and each
                                    // emission overwrites all four links; a key missing from the
                                    // list becomes an empty string.
                                    linksRepository.observeLinks(phoneArg.value).collect {
                                        val rulesLink = it.find { link -> link.key == "rules" }?.url.orEmpty()
                                        val personalDataLink = it.find { link -> link.key == "personalData" }?.url.orEmpty()
                                        val privacyLink = it.find { link -> link.key == "privacy" }?.url.orEmpty()
                                        val adsLink = it.find { link -> link.key == "advertisingAgreement" }?.url.orEmpty()

                                        withContext(dispatchersProvider.mainDispatcher) {
                                            _rulesLink.value = rulesLink
                                            _personalDataLink.value = personalDataLink
                                            _privacyLink.value = privacyLink
                                            _advertisingLink.value = adsLink
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // As with the phone, an absent or empty argument leaves the value at its empty
                    // default.
                    savedStateHandle.get<String>("authId")?.takeIf { it.isNotEmpty() }?.let {
                        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                            _authIdArg.value = savedStateHandle.get<String>("authId")!!
                        }
                    }

                    savedStateHandle.get<String>("cardId")?.takeIf { it.isNotEmpty() }?.let {
                        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                            _cardIdArg.value = savedStateHandle.get<String>("cardId")!!
                        }
                    }

                    // Logged once per switch to enabled, not once per screen creation.
                    appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep14.value))
                }
        }
    }

    /**
     * Requires non-empty, unlocked name, phone and date, plus a valid email; the secondary phone
     * only blocks when it is both filled and locked, so an empty secondary phone with its lock set
     * still passes.
     */
    fun updateSubmitEnabled() {
        submitEnabled.value =
            nameInput.value.isNotEmpty() &&
                    !nameLocked.value &&
                    phoneInput.value.isNotEmpty() &&
                    !phoneLocked.value &&
                    dateInput.value.isNotEmpty() &&
                    isValidEmail(emailInput.value) &&
                    (secondaryPhoneInput.value.isEmpty() || !secondaryPhoneLocked.value)
    }

    /**
     * The secondary phone is not considered here.
     */
    fun updateHasAnyInput() {
        hasAnyInput.value =
            phoneInput.value.isNotEmpty() ||
                    nameInput.value.isNotEmpty() ||
                    dateInput.value.isNotEmpty() ||
                    emailInput.value.isNotEmpty()
    }

    fun isPhoneUnsupported(): Boolean {
        // Only the secondary phone is checked; it is unsupported if it starts with either of these
        // two prefixes.
        return secondaryPhoneInput.value.startsWith("263") || secondaryPhoneInput.value.startsWith("215")
    }

    fun resetUiState() {
        loadJob = null
        // Clears the status and every result field at once, so a previous error or success phone
        // does not carry over.
        _uiState.value = _uiState.value.copy(status = UiState.Status.Idle, isLoading = false, phone = "", errorCode = 0, errorMessage = "")
    }

    fun createCard() {
        // All inputs are read when the coroutine starts, so later edits do not change a request
        // already in flight.
        loadJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            cardRepository.createCard(
                authIdArg.value,
                null,
                phoneInput.value,
                nameInput.value,
                formatDateForApi(dateInput.value),
                emailInput.value,
                if (secondaryPhoneInput.value.isNotEmpty()) secondaryPhoneInput.value else null,
                agreeRules.value,
                agreePersonalData.value,
                agreePrivacy.value,
                agreeAdvertising.value,
            ).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Loading only raises isLoading and keeps the previous status; every other
                    // result clears it.
                    _uiState.value = when (result) {
                        is ApiResult.NetworkError -> _uiState.value.copy(status = UiState.Status.NetworkError, isLoading = false)
                        is ApiResult.ServiceError -> _uiState.value.copy(
                            status = UiState.Status.ServiceError,
                            errorCode = result.errorCode,
                            errorMessage = "${result.message}",
                            isLoading = false
                        )

                        is ApiResult.Loading -> _uiState.value.copy(isLoading = true)
                        is ApiResult.Success -> {
                            // A success stores the phone from the response and clears the message,
                            // but leaves errorCode as it was.
                            _uiState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                phone = result.data.phone,
                                errorMessage = ""
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * errorCode and errorMessage carry meaning only with ServiceError, and phone only with
     * Success.
     */
    data class UiState(val status: Status, val isLoading: Boolean, val phone: String, val errorCode: Int, val errorMessage: String) {
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
            /**
             * Set only by the feature-flag collector, and cleared there when the flag turns back
             * on.
             */
            data object Disabled : Status()
        }
    }
}
