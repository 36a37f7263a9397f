/*
 * Backs a QR screen. It keeps Compose state for an online QR fetched from QrRepository, for
 * offline QR codes stored per card, and for the user's cards from CardRepository. At construction
 * two coroutines start: one mirrors the card list and finds the card matching the stored card
 * number, the other follows that number and republishes its offline codes, restarting whenever the
 * number changes. Repository work runs on the IO dispatcher, and state written from coroutines is
 * switched to the main dispatcher. The screen sends actions through handle and reads several
 * aliases that expose the same underlying states.
 */
package sellatec.feature.qr.impl.presentation

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.presentation.CustomBarcodeEncoder
import sellatec.core.common.utils.detectCountry
import sellatec.core.data_store.api.db.entities.CardEntity
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.qrCodeStep1
import sellatec.feature.app_events.api.domain.analytics.qrCodeStep5
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.qr.api.domain.QrRepository

/**
 * Hilt supplies all four constructor parameters; the two repositories are private, while
 * appEventsDataSource and dispatchersProvider are public properties.
 */
@HiltViewModel
class QrViewModel @Inject constructor(
    private val repository: QrRepository,
    private val cardRepository: CardRepository,
    val appEventsDataSource: AppEventsDataSource,
    val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Starts Idle with an empty qr and errorCode 0; resetUiState writes this same value back.
     */
    private val mutableUiState = mutableStateOf(
        UiState(
            status = UiState.Status.Idle,
            qr = "",
            isLoading = false,
            errorMessage = "",
            errorCode = 0,
        )
    )
    /**
     * Read-only view of the same state object, so the UI sees every write made to mutableUiState.
     */
    val uiState: State<UiState> = mutableUiState

    /**
     * Offline QR strings for the current card only, in repository order; written by the second
     * init collector and by loadOfflineQr.
     */
    val offlineQrs: MutableState<List<String>> = mutableStateOf(emptyList())
    val offlineQrsState: State<List<String>> = offlineQrs

    //сколько еще можно будет создать оффлайн QR-кодов
    private val freeQrSlots = mutableIntStateOf(0)
    val freeQrSlotsState: State<Int> = freeQrSlots

    /**
     * Starts false, so the empty stub stays hidden until the first offline list arrives.
     */
    val isOfflineListEmpty = mutableStateOf(false)
    val isOfflineListEmptyState: State<Boolean> = isOfflineListEmpty

    val cards = mutableStateOf(listOf<CardEntity>())
    val cardsState: State<List<CardEntity>> = cards

    private val defaultCard = mutableStateOf<CardEntity?>(null)
    val defaultCardState: State<CardEntity?> = defaultCard

    /**
     * -1 means no card in cards has the stored card id, both before the first emission and when
     * indexOfFirst finds no match.
     */
    private val selectedCardIndex = mutableIntStateOf(-1)
    val selectedCardIndexState: State<Int> = selectedCardIndex

    val isScanning = mutableStateOf(false)

    val isRefreshing = mutableStateOf(false)

    val isSaving = mutableStateOf(false)

    val isDeleting = mutableStateOf(false)

    val qrBitmap = mutableStateOf<Bitmap?>(null)

    /**
     * Runs synchronously on the caller's thread and encodes a square bitmap of size by size,
     * replacing any earlier bitmap.
     */
    fun generateQr(content: String, size: Int, colorOff: Int, colorOn: Int) {
        val encoder = CustomBarcodeEncoder(colorOff, colorOn)
        val bitmap = encoder.encode(content, size, size)
        qrBitmap.value = bitmap
    }

    init {
        // The flow is collected on the main dispatcher, so each card-list emission updates cards,
        // the selected index and defaultCard together.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            cardRepository.observeCards().also { flow ->
                withContext(dispatchersProvider.mainDispatcher) {
                    flow.collect { result ->
                        cards.value = result
                        // The stored card number is read once per card-list emission, so a change
                        // of the number alone does not recompute the index until cards emit again.
                        val cardId = repository.observeCardNumber().first()
                        selectedCardIndex.intValue = result.indexOfFirst { card -> card.cardId == cardId }
                        // Null when no card has the stored card id.
                        defaultCard.value = result.find { card -> card.cardId == cardId }
                    }
                }
            }
        }
        // distinctUntilChanged skips repeated card numbers, so the offline list is rebuilt only
        // when the stored number actually changes.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository
                .observeCardNumber()
                .distinctUntilChanged()
                .collectLatest { selectedCard ->
                    coroutineScope {
                        // This sits inside collectLatest, so a new card number cancels this inner
                        // collection and starts a new one filtered by the new id.
                        repository
                            .observeOfflineQrs()
                            .map { list -> list.filter { it.cardId == selectedCard }.map { it.qr } }
                            .distinctUntilChanged()
                            .collect { result ->
                                withContext(dispatchersProvider.mainDispatcher) {
                                    offlineQrs.value = result
                                    // With 3 codes for the card this gives 8; with 0 codes it
                                    // gives 11.
                                    freeQrSlots.intValue = 11 - result.size
                                    isOfflineListEmpty.value = result.isEmpty()
                                }
                            }
                    }
                }
        }
        // Logged once per ViewModel instance, synchronously in the constructor after both
        // coroutines are launched.
        appEventsDataSource.emitEvent(LogAnalyticsEvent(qrCodeStep1.value))
    }

    /**
     * Returns immediately; the repository call runs on IO, and its outcome is not reported back to
     * the UI.
     */
    fun startNfcEvent() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.startNfc()
        }
    }

    fun stopNfcEvent() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.stopNfc()
        }
    }

    /**
     * Takes a one-shot snapshot of the current card's offline codes and renders the first one,
     * unlike the continuous collector in init.
     */
    fun loadOfflineQr(size: Int, color: Int, colorBorders: Int) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val result = repository
                .observeOfflineQrs()
                .map { list -> list.filter { it.cardId == repository.observeCardNumber().first() }.map { it.qr } }
                .first()
            withContext(dispatchersProvider.mainDispatcher) {
                // An empty result only raises the flag; offlineQrs and qrBitmap keep their
                // previous values.
                if (result.isEmpty()) {
                    isOfflineListEmpty.value = true
                } else {
                    offlineQrs.value = result
                    isOfflineListEmpty.value = false
                    // color becomes the encoder's colorOff and colorBorders its colorOn; only the
                    // first code in the list is rendered.
                    generateQr(offlineQrs.value.first(), size, color, colorBorders)
                }
            }
        }
    }

    /**
     * Removes the code from the repository only; offlineQrs changes only if observeOfflineQrs then
     * emits a new list to the init collector.
     */
    fun deleteOfflineQr(qr: String) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.deleteQr(qr)
        }
    }

    /**
     * Maps each ApiResult emitted by createQr onto a copy of the current UiState, switching to
     * main for every write.
     */
    fun loadSingleQr() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            repository.createQr().collect { result ->
                withContext(dispatchersProvider.mainDispatcher) {
                    mutableUiState.value = when (result) {
                        is ApiResult.Loading -> {
                            // Loading keeps the previous status and qr and only raises isLoading.
                            mutableUiState.value.copy(
                                isLoading = true
                            )
                        }

                        is ApiResult.Success -> {
                            mutableUiState.value.copy(
                                status = UiState.Status.Success,
                                isLoading = false,
                                qr = result.data.hash
                            )
                        }

                        is ApiResult.ServiceError -> {
                            mutableUiState.value.copy(
                                status = UiState.Status.ServiceError,
                                isLoading = false,
                                errorCode = result.errorCode,
                                errorMessage = result.errorMessage
                            )
                        }

                        is ApiResult.NetworkError -> {
                            // NetworkError leaves errorCode and errorMessage from any earlier
                            // ServiceError in place.
                            mutableUiState.value.copy(
                                status = UiState.Status.NetworkError,
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the repository calls in sequence: load the card's details, load cards for its country,
     * cache the current list, then log the analytics step.
     */
    fun chooseCard(selectedCard: String) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            coroutineScope {
                cardRepository.loadCardDetails(selectedCard)
                // Looked up in the in-memory list; if the id is missing or detectCountry yields
                // null, RU is used.
                val chosenCardCountry = cardsState.value.find { it.cardId == selectedCard }
                    ?.cardNumber?.detectCountry()
                    ?: CountryCode.RU
                cardRepository.loadCardsByCountry(chosenCardCountry)
                // The chosen card is the stored card id (loadCardDetails), so the list is cached as
                // it is.
                val list = arrayListOf<CardEntity>().apply { addAll(cards.value) }
                cardRepository.cacheCards(list)
                // Logged only after all three repository calls have returned.
                appEventsDataSource.emitEvent(LogAnalyticsEvent(qrCodeStep5.value))
            }
        }
    }

    /**
     * selectedCard, currentCard and defaultCardState are the same State object, so they always
     * agree.
     */
    val selectedCard: State<CardEntity?> = defaultCard
    val currentCard: State<CardEntity?> = defaultCard
    /**
     * Recomputed only when cards changes; offlineCounter below does the same for offlineQrs.
     */
    val cardCount: State<Int> = derivedStateOf { cards.value.size }
    val showCardSheet = mutableStateOf(false)
    val isNfcRequested = mutableStateOf(false)
    val isNfcSupported = mutableStateOf(false)
    val isNfcEventRunning = mutableStateOf(false)
    /**
     * Mirrors isOfflineListEmpty, so it is true only after an empty offline list has been seen.
     */
    val showOfflineStub: State<Boolean> = isOfflineListEmpty
    val offlineCounter: State<Int> = derivedStateOf { offlineQrs.value.size }

    fun loadQr() = loadSingleQr()

    fun generateOfflineQr(size: Int, color: Int, colorBorders: Int) = loadOfflineQr(size, color, colorBorders)

    /**
     * Takes a one-shot snapshot of the first list observeCards emits; the init collector may
     * overwrite it with later emissions.
     */
    fun getCardListFromDb() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            val list = cardRepository.observeCards().first()
            withContext(dispatchersProvider.mainDispatcher) { cards.value = list }
        }
    }

    /** Back to Idle after a result was shown; the last qr stays. */
    fun resetStatus() {
        mutableUiState.value = mutableUiState.value.copy(status = UiState.Status.Idle)
    }

    /**
     * Dispatches screen actions: opening the card sheet, choosing a card, or syncing the sheet's
     * visibility with the UI.
     */
    fun handle(action: QrContract.UiAction) {
        when (action) {
            QrContract.UiAction.OnChangeCardClicked -> showCardSheet.value = true
            is QrContract.UiAction.OnCardSelected -> chooseCard(action.cardId)
            is QrContract.UiAction.OnShowSheetCardsVisibilityChanged -> showCardSheet.value = action.isVisible
        }
    }

    /**
     * Unlike resetStatus, this also clears qr and the error fields, restoring the initial value.
     */
    fun resetUiState() {
        mutableUiState.value = UiState(
            status = UiState.Status.Idle,
            qr = "",
            isLoading = false,
            errorMessage = "",
            errorCode = 0,
        )
    }

    /**
     * An immutable snapshot; every update goes through copy or a new instance, so a write to
     * mutableUiState always replaces the whole value.
     */
    data class UiState(
        val status: Status,
        val qr: String,
        val isLoading: Boolean,
        val errorMessage: String,
        val errorCode: Int,
    ) {
        /**
         * Each status is a singleton object, so callers match it with is or compare it by
         * identity.
         */
        sealed class Status {
            object Idle : Status()
            object Success : Status()
            object ServiceError : Status()
            object NetworkError : Status()
        }
    }
}
