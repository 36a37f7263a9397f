/*
 * Keeps a card list in sync with the repository, then sends the ids of the cards the user left
 * unchecked to the repository and tracks the outcome in uiState. On construction it starts
 * collecting repository.observeCards() and logs an analytics step event. The collected cards are
 * mapped into CardUiData rows in the cards state. disconnectCards reads the isChecked flags from
 * those rows, so its request depends on cards having been filled and the flags set beforehand.
 * Each ApiResult it receives rewrites uiState on the main dispatcher, and resetState puts uiState
 * back to its initial Idle values.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.getCardIconRes
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.addCardStep9
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.cards.api.domain.models.Card

@HiltViewModel
internal class CardsLimitViewModel @Inject constructor(
    private val repository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Initial state is Idle, not loading, with no cards and no error; resetState writes the same
     * values back.
     */
    private val _uiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            cards = emptyList(),
            errorCode = 0,
            errorMessage = ""
        )
    )
    /**
     * Read-only view of _uiState, so only this class can assign new states.
     */
    val uiState: State<UiState> = _uiState

    /**
     * Display rows built from the repository; disconnectCards reads each row's isChecked to decide
     * which card ids to send.
     */
    val cards = mutableStateOf<List<CardUiData>>(emptyList())

    val isRefreshing = mutableStateOf(false)
    val isConnecting = mutableStateOf(false)

    data class UiState(
        val status: Status,
        val isLoading: Boolean,
        val cards: List<Card>,
        val errorCode: Int,
        val errorMessage: String
    ) {
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object ServiceError : Status()
            object NetworkError : Status()
        }
    }

    /**
     * Runs once per ViewModel instance, so the analytics step event is logged once for each
     * instance.
     */
    init {
        getCardListFromDb()

        appEventsDataSource.emitEvent(LogAnalyticsEvent(addCardStep9.value))
    }

    private fun getCardListFromDb() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val cardsFlow = repository.observeCards()
            withContext(dispatchersProvider.mainDispatcher) {
                // Collection stays active until viewModelScope is cancelled. Every emitted list
                // replaces cards wholesale and sets each isChecked to false, so check marks made
                // earlier are lost when a new list arrives.
                cardsFlow.collect { list ->
                    cards.value = list.map { card ->
                        CardUiData(
                            cardStatusImage = getCardIconRes(card.level),
                            points = card.balance.toInt(),
                            cardId = card.cardId,
                            cardNumber = card.cardNumber,
                            isChecked = false
                        )
                    }
                }
            }
        }
    }

    fun resetState() {
        _uiState.value = UiState(
            status = UiState.Status.Idle,
            isLoading = false,
            cards = emptyList(),
            errorCode = 0,
            errorMessage = ""
        )
    }

    fun disconnectCards() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // Ids of the cards the user left unchecked
            val disconnectedCards = cards.value
                .filter { !it.isChecked }
                .map { it.cardId }
            // When every card is checked, no request is made and uiState keeps its current status.
            // For example, rows A checked, B unchecked and C unchecked send the ids [B, C].
            if (disconnectedCards.isEmpty()) return@launch

            repository.getConnectedCards(disconnectedCards).collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    // Each result is applied on top of the latest state, so fields not named in
                    // copy carry over. For example, the errorCode and errorMessage from an earlier
                    // ServiceError remain after a later NetworkError or Success.
                    val currentState = _uiState.value
                    _uiState.value = when (result) {
                        is ApiResult.Loading -> {
                            currentState.copy(isLoading = true)
                        }

                        is ApiResult.Success -> {
                            // The card models from the response replace uiState.cards, while the
                            // cards display list is left unchanged here.
                            currentState.copy(
                                isLoading = false,
                                status = UiState.Status.Success,
                                cards = result.data.cards
                            )
                        }

                        is ApiResult.NetworkError -> {
                            currentState.copy(
                                isLoading = false,
                                status = UiState.Status.NetworkError
                            )
                        }

                        is ApiResult.ServiceError -> {
                            currentState.copy(
                                isLoading = false,
                                status = UiState.Status.ServiceError,
                                errorCode = result.errorCode,
                                errorMessage = result.errorMessage
                            )
                        }
                    }
                }
            }
        }
    }
}
