/*
 * Drives a card registration form. It holds the typed personal data, consent checkboxes and
 * legal-document links as Compose state, and submits them through the card repository. On creation
 * it watches feature flags, and while the create flag is on it reads phone, authId, cardId and
 * card from the saved arguments. The phone value starts a link observer that fills the four
 * document URLs. The screen edits the field states directly and calls updateRegisterEnabled and
 * updateHasInput to refresh the derived flags, while registerCard folds each repository result
 * into uiState for the screen to read.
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
import sellatec.core.common.utils.formatBirthDate
import sellatec.core.common.utils.isValidEmail
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep25
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource

/**
 * Every collaborator is injected; savedStateHandle is not stored as a property and is only read by
 * the coroutine started in init.
 */
@HiltViewModel
internal class RegisterCardViewModel @Inject constructor(
    private val repository: CardRepository,
    private val links: LinksRepository,
    private val featureFlagsDataSource: FeatureFlagsDataSource,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * One immutable snapshot of the submit outcome; every change replaces the whole value via
     * copy, so Compose observers get a new object. Only a ServiceError result fills errorCode and
     * errorMessage, and only Success fills phone.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val phone: String,
        val errorCode: Int,
        val errorMessage: String
    ) {
        /**
         * Idle is the neutral state, Disabled comes from the feature flag, and the other three
         * mirror the repository's result types.
         */
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object ServiceError : Status()
            data object NetworkError : Status()
            data object Disabled : Status()
        }
    }

    /**
     * Starts Idle with no loading, an empty phone and code 0; resetState rebuilds exactly this
     * value.
     */
    private val _uiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            phone = "",
            errorCode = 0,
            errorMessage = ""
        )
    )

    /**
     * Read-only view of _uiState, so only this class replaces the snapshot.
     */
    val uiState: State<UiState>
        get() = _uiState

    private val emptyString = ""
    /**
     * The form fields are exposed as MutableState so the screen's inputs can write into them
     * directly; the derived registerEnabled and hasInput flags change only when the screen calls
     * the matching update method.
     */
    private val _surname = mutableStateOf(emptyString)
    val surname: MutableState<String> get() = _surname

    private val _surnameError = mutableStateOf(false)
    val surnameError: MutableState<Boolean> get() = _surnameError

    private val _firstName = mutableStateOf(emptyString)
    val firstName: MutableState<String> get() = _firstName

    private val _firstNameError = mutableStateOf(false)
    val firstNameError: MutableState<Boolean> get() = _firstNameError

    private val _birthDate = mutableStateOf(emptyString)
    val birthDate: MutableState<String> get() = _birthDate

    private val _email = mutableStateOf(emptyString)
    val email: MutableState<String> get() = _email

    private val _emailError = mutableStateOf(false)
    val emailError: MutableState<Boolean> get() = _emailError

    private val _phone = mutableStateOf(emptyString)
    val phone: MutableState<String> get() = _phone

    private val _phoneError = mutableStateOf(false)
    val phoneError: MutableState<Boolean> get() = _phoneError

    private val _registerEnabled = mutableStateOf(false)
    val registerEnabled: MutableState<Boolean> get() = _registerEnabled

    private val _hasInput = mutableStateOf(false)
    val hasInput: MutableState<Boolean> get() = _hasInput

    private val _phoneArg = mutableStateOf(emptyString)
    val phoneArg: MutableState<String> get() = _phoneArg

    private val _authId = mutableStateOf(emptyString)
    val authId: MutableState<String> get() = _authId

    private val _cardId = mutableStateOf(emptyString)
    val cardId: MutableState<String> get() = _cardId

    private val _card = mutableStateOf(emptyString)
    val card: MutableState<String> get() = _card

    /**
     * Link states are read-only outside because only the link observer writes them; each stays
     * empty until the repository supplies a matching key.
     */
    private val _rulesLink = mutableStateOf(emptyString)
    val rulesLink: State<String> get() = _rulesLink

    private val _personalDataLink = mutableStateOf(emptyString)
    val personalDataLink: State<String> get() = _personalDataLink

    private val _privacyLink = mutableStateOf(emptyString)
    val privacyLink: State<String> get() = _privacyLink

    private val _advertisingLink = mutableStateOf(emptyString)
    val advertisingLink: State<String> get() = _advertisingLink

    private val _linksLoading = mutableStateOf(false)
    val linksLoading: MutableState<Boolean> get() = _linksLoading

    private val _rulesAccepted = mutableStateOf(false)
    val rulesAccepted: MutableState<Boolean> get() = _rulesAccepted

    private val _personalDataAccepted = mutableStateOf(false)
    val personalDataAccepted: MutableState<Boolean> get() = _personalDataAccepted

    private val _privacyAccepted = mutableStateOf(false)
    val privacyAccepted: MutableState<Boolean> get() = _privacyAccepted

    private val _advertisingAccepted = mutableStateOf(false)
    val advertisingAccepted: MutableState<Boolean> get() = _advertisingAccepted

    /**
     * Public handle for a submit coroutine; resetState sets it back to null.
     */
    var job: Job? = null

    /**
     * Holds the current link observer so that it can be cancelled before a new one starts.
     */
    private var linksJob: Job? = null

    /**
     * Makes the card analytics event fire at most once per ViewModel, even though every enabled
     * flag emission repeats the argument reading.
     */
    private var cardStepLogged = false

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // This collector lives as long as viewModelScope and reruns the whole block on each
            // emission. A null flags value or a null virtualCreate counts as enabled, so only an
            // explicit false switches the screen to Disabled.
            featureFlagsDataSource.flagsFlow().collect { flags ->
                val isEnabled = flags?.virtualCreate ?: true
                if (!isEnabled) {
                    // State is written on the main dispatcher because this collector runs on the
                    // IO dispatcher.
                    withContext(dispatchersProvider.mainDispatcher) {
                        _uiState.value = _uiState.value.copy(status = UiState.Status.Disabled)
                    }
                } else {
                    withContext(dispatchersProvider.mainDispatcher) {
                        // Each enabled emission sets status to Idle, replacing whatever status was
                        // there before.
                        _uiState.value = _uiState.value.copy(status = UiState.Status.Idle)
                    }
                    // Each argument is copied only when present and non-empty; a missing or empty
                    // key leaves the field at its empty default.
                    if (savedStateHandle.get<String>("phone")?.isNotEmpty() == true) {
                        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                            _phoneArg.value = savedStateHandle.get<String>("phone")!!
                            // Links depend on the phone number, so they are loaded only once it is known
                            if (_phoneArg.value.isNotEmpty()) {
                                // Cancelling first means repeated flag emissions leave only one
                                // links collector running.
                                linksJob?.cancel()
                                linksJob = viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                                    // Each emitted list is searched for four fixed keys, and a
                                    // missing key yields an empty URL. For example, a list holding
                                    // only "rules" and "privacy" leaves personalDataLink and
                                    // advertisingLink empty.
                                    links.observeLinks(_phoneArg.value).collect { filesList ->
                                        val rules = filesList.firstOrNull { it.key == "rules" }?.url ?: emptyString
                                        val personalData = filesList.firstOrNull { it.key == "personalData" }?.url ?: emptyString
                                        val privacy = filesList.firstOrNull { it.key == "privacy" }?.url ?: emptyString
                                        val ads = filesList.firstOrNull { it.key == "advertisingAgreement" }?.url ?: emptyString
                                        // All four links from one emission are assigned in a
                                        // single main-dispatcher block.
                                        withContext(dispatchersProvider.mainDispatcher) {
                                            _rulesLink.value = rules
                                            _personalDataLink.value = personalData
                                            _privacyLink.value = privacy
                                            _advertisingLink.value = ads
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (savedStateHandle.get<String>("authId")?.isNotEmpty() == true) {
                        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                            _authId.value = savedStateHandle.get<String>("authId")!!
                        }
                    }
                    if (savedStateHandle.get<String>("cardId")?.isNotEmpty() == true) {
                        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                            _cardId.value = savedStateHandle.get<String>("cardId")!!
                        }
                    }
                    // Storing the card argument also triggers the one-time analytics event, sent
                    // from the main dispatcher after the value is set.
                    if (savedStateHandle.get<String>("card")?.isNotEmpty() == true) {
                        viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                            _card.value = savedStateHandle.get<String>("card")!!
                            if (!cardStepLogged) {
                                cardStepLogged = true
                                appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep25.value))
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateRegisterEnabled() {
        val isEnabled = firstName.value.isNotEmpty() && !firstNameError.value &&
                surname.value.isNotEmpty() && !surnameError.value &&
                birthDate.value.isNotEmpty() && isValidEmail(email.value) &&
                (phone.value.isEmpty() || !phoneError.value)
        _registerEnabled.value = isEnabled
    }

    /**
     * True when any of surname, first name, birth date or email has text; phone is not counted, so
     * a form with only a phone entered reports no input.
     */
    fun updateHasInput() {
        val isHasInput = surname.value.isNotEmpty() || firstName.value.isNotEmpty() || birthDate.value.isNotEmpty() || email.value.isNotEmpty()
        _hasInput.value = isHasInput
    }

    /**
     * Compares the raw phone text against two fixed leading digit groups; an empty phone returns
     * false.
     */
    fun isPhoneAllowed(): Boolean {
        return phone.value.startsWith("263") || phone.value.startsWith("215")
    }

    /**
     * Returns uiState to its initial values, which clears loading, error data and the returned
     * phone. The form fields and accepted checkboxes keep their values.
     */
    fun resetState() {
        job = null
        _uiState.value = UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            phone = "",
            errorCode = 0,
            errorMessage = ""
        )
    }

    /**
     * Suspends until the repository's result flow completes, so it must be called from a
     * coroutine. Each emitted result is applied to uiState on the main dispatcher in arrival
     * order, and the birth date goes through formatBirthDate before it is sent.
     */
    suspend fun registerCard() {
        repository.createCard(
            authId.value,
            card.value,
            surname.value,
            firstName.value,
            formatBirthDate(birthDate.value),
            email.value,
            if (phone.value.isNotEmpty()) {
                // A non-empty phone is sent with a fixed leading prefix stripped when present and
                // unchanged otherwise; an empty phone is sent as null.
                phone.value.removePrefix("7083373")
            } else {
                null
            },
            rulesAccepted.value,
            personalDataAccepted.value,
            privacyAccepted.value,
            advertisingAccepted.value
        ).collect { result ->
            withContext(dispatchersProvider.mainDispatcher) {
                // Each branch copies the current snapshot, so fields a branch does not set carry
                // over. NetworkError keeps any earlier errorCode and errorMessage, and Success
                // clears the message but leaves errorCode as it was.
                _uiState.value = when (result) {
                    is ApiResult.NetworkError -> {
                        _uiState.value.copy(
                            status = UiState.Status.NetworkError,
                            isLoading = false
                        )
                    }

                    is ApiResult.ServiceError -> {
                        // The service's code and message are stored for the screen, and loading
                        // stops.
                        _uiState.value.copy(
                            status = UiState.Status.ServiceError,
                            isLoading = false,
                            errorCode = result.errorCode,
                            errorMessage = result.message.toString()
                        )
                    }

                    is ApiResult.Loading -> {
                        // Loading only raises isLoading and leaves status unchanged, so the
                        // previous status stays in place until a final result arrives.
                        _uiState.value.copy(isLoading = true)
                    }

                    is ApiResult.Success -> {
                        // Success stores the phone from the response data, not the phone typed
                        // into the form.
                        _uiState.value.copy(
                            status = UiState.Status.Success,
                            isLoading = false,
                            phone = result.data.phone,
                            errorMessage = emptyString
                        )
                    }
                }
            }

        }
    }
}
