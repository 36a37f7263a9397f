/*
 * Backs the phone-entry step of connecting a card with Compose state for the inputs and a single
 * UiState that the screen reads. getAuthId logs a button analytics event, builds the full number
 * from the country prefix and the typed digits, calls CardRepository.userAuth and turns each
 * ApiResult it emits into a new UiState. The init block fetches links to fill rulesLink and logs
 * the step event. Coroutines run on the IO dispatcher and switch to the main dispatcher before
 * writing state. resetState puts UiState back to Idle.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.PhoneParams
import sellatec.core.common.utils.formatPhone
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep1
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens
import sellatec.feature.cards.api.domain.CardRepository

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val repository: CardRepository,
    private val links: LinksRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {
    val isLoading = mutableStateOf(false)
    val isRulesAccepted = mutableStateOf(false)
    /**
     * Picks the dialing prefix in getAuthId; phoneParams is separate state that only controls
     * formatting, so the two are kept in step by whoever sets them.
     */
    val country = mutableStateOf(CountryCode.RU)
    val phoneParams = mutableStateOf<PhoneParams>(PhoneParams.Ru)
    val phoneInput = mutableStateOf("")
    val formattedPhone = mutableStateOf("")
    val isPhoneValid = mutableStateOf(false)
    val isButtonEnabled = mutableStateOf(false)
    val phoneNumber = mutableStateOf("")
    /**
     * Starts Idle, not loading, with an empty authId and message and errorCode 0, the same values
     * resetState restores.
     */
    private val _uiState =
        mutableStateOf(UiState(UiState.Status.Idle, false, "", "", 0))
    val uiState: State<UiState> = _uiState
    private val _rulesLink = mutableStateOf("")
    val rulesLink: State<String> = _rulesLink

    /**
     * Every field is set, so an earlier authId or error cannot carry into the next attempt.
     */
    fun resetState() {
        _uiState.value = _uiState.value.copy(
            status = UiState.Status.Idle,
            isLoading = false,
            authId = "",
            errorMessage = "",
            errorCode = 0
        )
    }

    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val authId: String,
        val errorMessage: String,
        val errorCode: Int
    ) {
        /**
         * Loading is not a Status: it is the isLoading flag, so the previous status stays visible
         * while a request runs.
         */
        sealed class Status {
            data object Idle : Status()
            data object Success : Status()
            data object NetworkError : Status()
            data object ServiceError : Status()
        }
    }

    fun getAuthId() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            appEventsDataSource.emitEvent(
                LogAnalyticsEvent(
                    AnalyticsEvent(
                        eventMarking = EventMarking.ConnectCard,
                        screen = Screens.EnterPhoneNumber,
                        action = Actions.ClickButton,
                        parameters = listOf(
                            Parameters.Country(
                                when (country.value) {
                                    // A when expression with no else branch, so adding a
                                    // CountryCode stops compiling until a branch is added here.
                                    CountryCode.RU -> "ru"
                                    CountryCode.BY -> "by"
                                }
                            ),
                            Parameters.ButtonName("Войти"),
                        )
                    )
                )
            )

            // Example: RU with input 9001234567 gives +79001234567; any other country gets +375
            // before the input.
            phoneNumber.value = (if (country.value == CountryCode.RU) "+7" else "+375") + phoneInput.value
            formattedPhone.value = phoneNumber.value.formatPhone(phoneParams.value)
            // Every emission replaces _uiState; copy keeps fields not named, so a Success after a
            // ServiceError keeps the old errorMessage and errorCode.
            repository.userAuth(phoneNumber.value).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    _uiState.value = when (result) {
                        is ApiResult.Loading -> {
                            _uiState.value.copy(isLoading = true)
                        }

                        is ApiResult.Success -> {
                            _uiState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                authId = result.data.authId
                            )
                        }

                        is ApiResult.NetworkError -> {
                            _uiState.value.copy(
                                status = UiState.Status.NetworkError,
                                isLoading = false,
                            )
                        }

                        is ApiResult.ServiceError -> {
                            _uiState.value.copy(
                                status = UiState.Status.ServiceError,
                                isLoading = false,
                                errorMessage = result.errorMessage,
                                errorCode = result.errorCode
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Init blocks run in source order with property initializers, so _rulesLink already exists
     * when this coroutine uses it.
     */
    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            links.refreshLinks(true).collect { links ->
                val rulesLinkValue = links.find { it.key == "fuelUpWithBenefits" }?.url ?: ""
                withContext(dispatchersProvider.mainDispatcher) {
                    _rulesLink.value = rulesLinkValue
                }
            }
        }

        // Unlike the link fetch, this runs right away on the thread that builds the ViewModel.
        appEventsDataSource.emitEvent(
            LogAnalyticsEvent(
                addCardStep1.value
            )
        )
    }
}
