/*
 * Loads one card for the disconnect screen, disconnects it and publishes both the card and the
 * disconnect progress through a single UiData state flow. When it is created, it picks the card in
 * one of two ways: with no id it syncs the cards, and with an id it searches the current card
 * list. It then stores the card's id and masked number. Later, disconnectCard sends the stored id
 * to the repository and maps each result it emits to a DisconnectState. Work runs on the IO
 * dispatcher, but state is written on the main dispatcher.
 */
package sellatec.feature.settings.impl.presentation.disconnect_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.utils.maskAccountNumber
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.settings.api.domain.DisconnectCardUseCase

@HiltViewModel(assistedFactory = DisconnectCardViewModel.ViewModelFactory::class)
class DisconnectCardViewModel @AssistedInject constructor(
    private val disconnectCardUseCase: DisconnectCardUseCase,
    private val cardRepository: CardRepository,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
    private val applicationCoroutineScope: ApplicationCoroutineScope,
    @Assisted private val cardId: String?,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiData())
    /**
     * Exposed as a read-only Flow, so only this class can change the state.
     */
    val uiState: Flow<UiData> = _uiState

    init {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // A null or empty id uses the result of syncCards as the card. Otherwise only the
            // first snapshot of observed cards is searched, so a card that appears later is not
            // found.
            val paymentInstrument = if (cardId.isNullOrEmpty()) {
                cardRepository.syncCards()
            } else {
                cardRepository.observeCards().first().find { it.cardId == cardId }
            }

            // If there is no card, the state keeps its empty defaults.
            paymentInstrument?.let {
                withContext(dispatchersProvider.mainDispatcher) {
                    // copy keeps the current disconnectState and replaces only the card fields.
                    _uiState.value = _uiState.value.copy(
                        cardId = it.cardId,
                        cardNumber = it.cardNumber.maskAccountNumber(),
                    )
                }
            }
        }
    }

    fun disconnectCard() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // The id is read at call time, so calling this before the load in init finishes sends
            // an empty id.
            disconnectCardUseCase
                .cardDisconnectRepository
                .disconnectCard(_uiState.value.cardId)
                .collect { result ->
                    withContext(Dispatchers.Main) {
                        // Each emission replaces only disconnectState, so Loading followed by
                        // Success ends as Success.
                        _uiState.value = _uiState.value.copy(
                            disconnectState = when (result) {
                                is ApiResult.Success -> DisconnectState.Success

                                is ApiResult.Loading -> DisconnectState.Loading
                                is ApiResult.NetworkError, is ApiResult.ServiceError -> {
                                    // A null message becomes an empty string.
                                    DisconnectState.Error(result.message.orEmpty())
                                }
                            },
                        )
                    }
                }
        }
    }

    /**
     * Idle is the starting value set by UiData. The other cases match the ApiResult outcomes.
     */
    sealed class DisconnectState {
        data object Idle : DisconnectState()
        data object Loading : DisconnectState()
        data object Success : DisconnectState()
        data class Error(val message: String) : DisconnectState()
    }

    @AssistedFactory
    interface ViewModelFactory {

        /**
         * cardId is passed to the constructor as the assisted argument. Null or empty means the
         * synced card is used.
         */
        fun create(cardId: String?): DisconnectCardViewModel
    }
}
