/*
 * Holds the Compose state of the operation history: a paged list loaded through DefaultPagination,
 * a date period, and which screen is shown. Loading runs on the IO dispatcher, and the
 * pagination's fetch, success, error and loaded callbacks are each handed to a helper built with
 * this view model. The period lives in two Calendar objects edited in place. updateFilters copies
 * them into state, and refresh restarts paging with a new pagination. Opening a row sets
 * selectedTransaction and switches screenType.
 */
package sellatec.feature.transaction.impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.transaction.api.domain.TransactionsRepository
import sellatec.feature.transaction.api.domain.models.Operation
import sellatec.feature.transaction.api.domain.models.Transaction
import sellatec.feature.transaction.impl.data.DefaultPagination
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Operation history (route `transactions?isSingleCard&cardId`): pages of 10 by period, grouped by
 * day; a purchase or refund opens its details.
 */
@HiltViewModel
class TransactionsViewModel @Inject constructor(
    val repository: TransactionsRepository,
    val dispatchers: DispatchersProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The back press leaves the screen from the first two and the last, and goes back to the list from Purchase and Refund. */
    enum class ScreenType { Loading, Transactions, Purchase, Refund, NotAuthorized }

    /**
     * One snapshot of the list that is replaced whole or through copy; a fresh instance means page
     * 1, no items and not empty.
     */
    data class UiState(
        val status: Status = Status.Idle,
        val items: List<Transaction> = emptyList(),
        val isEmpty: Boolean = false,
        val page: Int = 1,
        val message: String = "",
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
    ) {
        /** The last page came back empty. */
        val isLastPage: Boolean get() = isEmpty

        enum class Status { Idle, Success, NetworkError }
    }

    val cardId: String? = savedStateHandle.get<String>("cardId")

    val uiState: MutableState<UiState> = mutableStateOf(UiState())
    val state: MutableState<UiState> get() = uiState
    val stateFlagLoadingScreen = mutableStateOf(true)
    /**
     * Maps a day key to that day's rows; refresh empties it, and saveScrollPosition finds a row by
     * key and position.
     */
    val groupedTransactions: MutableState<Map<String, List<Transaction>>> = mutableStateOf(emptyMap())
    val isRefreshing = mutableStateOf(false)

    val screenType = mutableStateOf(ScreenType.Loading)
    val screenState: MutableState<ScreenType> get() = screenType
    val selectedTransaction: MutableState<Transaction?> = mutableStateOf(null)
    val transaction: State<Transaction?> get() = selectedTransaction
    val showFilter = mutableStateOf(false)
    val enabledState = mutableStateOf(false)
    val authState: State<Boolean> get() = enabledState

    val savedListIndex = mutableStateOf(0)
    val firstVisibleIndex = mutableStateOf(0)

    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    val minDate: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -3) }
    val maxDate: Calendar = Calendar.getInstance()
    /**
     * The default period starts three months before the view model was created, on the same day of
     * the month.
     */
    val calendarFrom: Calendar = defaultFrom()
    val calendarTo: Calendar = Calendar.getInstance()
    val fromDate: Calendar get() = calendarFrom
    val toDate: Calendar get() = calendarTo
    val dateFromText = mutableStateOf(dateFormat.format(calendarFrom.time))
    val dateToText = mutableStateOf(dateFormat.format(calendarTo.time))
    /**
     * These are clones, so in-place edits of calendarFrom and calendarTo reach these states only
     * when updateFilters copies them again.
     */
    val fromDateState = mutableStateOf(calendarFrom.clone() as Calendar)
    val toDateState = mutableStateOf(calendarTo.clone() as Calendar)
    val isResetVisible = mutableStateOf(false)

    var pagination = newPagination()
        private set

    init {
        // The two jobs start independently on the IO dispatcher, and nothing orders one before the
        // other.
        viewModelScope.launch(dispatchers.ioDispatcher) { InitAuthLambda(this@TransactionsViewModel)() }
        viewModelScope.launch(dispatchers.ioDispatcher) { InitAppEventsLambda(this@TransactionsViewModel)() }
    }

    private fun defaultFrom() = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }

    /**
     * Page keys are page numbers from 1; a null key passed to the fetcher or reported as next is
     * treated as 1.
     */
    private fun newPagination() = DefaultPagination<Int, List<Transaction>>(
        initialKey = 1,
        loadingCallback = LoadingCallback(this),
        fetcher = { page -> PageFetcher(this)(page ?: 1) },
        onSuccess = { items -> NextPageLambda(this)(items) },
        onError = { message -> NetworkErrorLambda(this)(message) },
        onItemsLoaded = { items, nextKey -> ItemsLoadedLambda(this)(items, nextKey ?: 1) },
    )

    /** Starts again from the first page of the current period. */
    fun refresh() {
        // The new pagination must be in place before the launch below, so loadNextItems runs on it
        // and not on the old one.
        pagination = newPagination()
        // A fresh UiState also clears isEmpty, which lets loadNext run again after the last page
        // was reached.
        uiState.value = UiState(isRefreshing = true)
        isRefreshing.value = true
        groupedTransactions.value = emptyMap()
        stateFlagLoadingScreen.value = true
        viewModelScope.launch(dispatchers.ioDispatcher) {
            pagination.loadNextItems()
            uiState.value = uiState.value.copy(isRefreshing = false)
            isRefreshing.value = false
        }
    }

    fun loadNext() {
        // No request is made once a page came back empty; otherwise each call launches its own
        // load.
        if (uiState.value.isLastPage) return
        viewModelScope.launch(dispatchers.ioDispatcher) { pagination.loadNextItems() }
    }

    fun loadNextPage() = loadNext()

    /** The chosen period goes to the request dates; reset shows once it differs from the default. */
    fun updateFilters() {
        fromDateState.value = calendarFrom.clone() as Calendar
        toDateState.value = calendarTo.clone() as Calendar
        // Compares formatted texts, so only the day counts: a period from three months ago to
        // today, matching to the day, hides reset.
        isResetVisible.value = dateFromText.value != dateFormat.format(defaultFrom().time) ||
            dateToText.value != dateFormat.format(Calendar.getInstance().time)
    }

    /**
     * The calendars are set in place, so fromDate and toDate still return the same objects;
     * updateFilters then hides reset and refresh reloads page 1.
     */
    fun onResetClick(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        calendarFrom.timeInMillis = defaultFrom().timeInMillis
        calendarTo.timeInMillis = Calendar.getInstance().timeInMillis
        dateFromText.value = dateFormat.format(calendarFrom.time)
        dateToText.value = dateFormat.format(calendarTo.time)
        updateFilters()
        refresh()
    }

    /** Keeps the list position and opens the details of a purchase or refund of that day. */
    fun saveScrollPosition(key: String, index: Int) {
        // Saved before the checks below, so it is kept even when the row does not open.
        savedListIndex.value = firstVisibleIndex.value
        // A key or position with no row, or a row with no financialInfo, opens nothing.
        val item = groupedTransactions.value[key]?.getOrNull(index) ?: return
        if (item.financialInfo == null) return
        selectedTransaction.value = item
        // Other operation types still become selectedTransaction but leave the screen unchanged.
        when (item.operationType) {
            Operation.PURCHASE -> screenType.value = ScreenType.Purchase
            Operation.REFUND -> screenType.value = ScreenType.Refund
            else -> Unit
        }
    }
}
