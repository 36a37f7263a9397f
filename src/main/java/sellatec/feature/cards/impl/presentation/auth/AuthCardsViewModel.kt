/*
 * Loads the cards tied to an authorization id passed as a navigation argument and exposes them,
 * with loading and error status, as Compose state. On creation it copies the "phone" and "authId"
 * arguments from SavedStateHandle into their states on the main dispatcher. When an authId is
 * present, it collects the repository's card flow on the IO dispatcher and maps each ApiResult to
 * a new UiState on the main dispatcher. A successful result also emits an analytics event chosen
 * by whether any cards came back.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep13
import sellatec.feature.app_events.api.domain.analytics.addCardStep3
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.cards.api.domain.models.AuthCard

@HiltViewModel
class AuthCardsViewModel @Inject constructor(
    private val repository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Each emission replaces UiState through copy, so fields that a given result does not set keep
     * their earlier values. For example, a Loading that follows a ServiceError keeps the
     * ServiceError status and error code and only sets isLoading to true.
     */
    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val errorCode: Int,
        val errorMessage: String?,
        val cards: List<AuthCard>
    ) {
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object ServiceError : Status()
            object NetworkError : Status()
        }
    }

    /**
     * The starting state is Idle with no cards, error code 0 and an empty message. uiState exposes
     * this same object as read-only State.
     */
    val mutableUiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            errorCode = 0,
            errorMessage = "",
            cards = emptyList(),
        )
    )
    val uiState: State<UiState> = mutableUiState

    private val _phoneState = mutableStateOf("")
    val phoneState: State<String> = _phoneState

    private val _authIdState = mutableStateOf("")
    val authIdState: State<String> = _authIdState

    init {
        // A missing or empty "phone" argument leaves phoneState as the empty string. The value is
        // read again inside the coroutine, and the !! depends on it still being non-null there.
        if (!savedStateHandle.get<String>("phone").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _phoneState.value = savedStateHandle.get<String>("phone")!!
            }
        }

        // Only a non-empty authId starts a fetch. Without one, the state stays Idle with no cards.
        if (!savedStateHandle.get<String>("authId").isNullOrEmpty()) {
            viewModelScope.launch(dispatchersProvider.mainDispatcher) {
                _authIdState.value = savedStateHandle.get<String>("authId")!!
                // The inner launch starts only after authIdState is assigned, so the repository
                // receives the saved authId rather than the initial empty string.
                viewModelScope.launch(dispatchersProvider.ioDispatcher) {
                    repository.getAuthCardList(_authIdState.value).collect {
                        // Each emission switches back to the main dispatcher before writing state.
                        // Because every branch builds from the current uiState.value, results are
                        // applied in the order the flow emits them.
                        withContext(dispatchersProvider.mainDispatcher) {
                            mutableUiState.value = when (it) {
                                is ApiResult.Loading -> {
                                    uiState.value.copy(
                                        isLoading = true,
                                    )
                                }

                                is ApiResult.NetworkError -> {
                                    // A network error keeps any earlier errorCode, errorMessage
                                    // and cards.
                                    uiState.value.copy(
                                        status = UiState.Status.NetworkError,
                                        isLoading = false,
                                    )
                                }

                                is ApiResult.ServiceError -> {
                                    // Calling toString on the message turns a null message into
                                    // the text "null" rather than a null errorMessage.
                                    uiState.value.copy(
                                        status = UiState.Status.ServiceError,
                                        isLoading = false,
                                        errorCode = it.errorCode,
                                        errorMessage = it.message.toString()
                                    )
                                }

                                is ApiResult.Success -> {
                                    // A non-empty list logs step 3 and an empty list logs step 13.
                                    // In both cases the status becomes Success, so an empty list
                                    // shows as Success with no cards, not as an error.
                                    if (it.data.cards.isNotEmpty()) {
                                        appEventsDataSource.emitEvent(
                                            LogAnalyticsEvent(
                                                addCardStep3.value
                                            )
                                        )
                                    } else {
                                        appEventsDataSource.emitEvent(
                                            LogAnalyticsEvent(
                                                addCardStep13.value
                                            )
                                        )
                                    }
                                    // Success clears errorMessage but leaves any errorCode from an
                                    // earlier ServiceError.
                                    uiState.value.copy(
                                        status = UiState.Status.Success,
                                        isLoading = false,
                                        errorMessage = "",
                                        cards = it.data.cards
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
