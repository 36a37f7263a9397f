/*
 * Decides whether the rating prompt for an order is shown and stores the order's rated or closed
 * flag through RatingRepository. The unrated list is read once at construction into ratingList.
 * closeRating and getRatingFromDB run on the IO dispatcher and take the first value of
 * observeUnratedNew. They reuse that record when its order number matches, or else build a new
 * entity from the arguments, and insert the result.
 */
package sellatec.feature.rating.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.api.db.entities.RatingNewEntity
import sellatec.feature.rating.api.domain.RatingRepository
import sellatec.feature.rating.api.domain.models.RatingItem

@HiltViewModel
class RatingInViewModel @Inject constructor(
    private val repository: RatingRepository,
    private val dispatchers: DispatchersProvider
) : ViewModel() {

    /**
     * True means the prompt should be shown. isRatingSavedState and isRatingSavedReadOnly return
     * this same state object, so both views see every change.
     */
    private val isRatingSavedMutableState = mutableStateOf<Boolean>(false)
    val isRatingSavedState: State<Boolean> = isRatingSavedMutableState
    val isRatingSavedReadOnly: State<Boolean> get() = isRatingSavedState

    private val ratingListFlow = MutableStateFlow(listOf<RatingItem>())
    val ratingList = ratingListFlow.asStateFlow()

    init {
        // Read once here and never refreshed, since nothing else in this class writes
        // ratingListFlow.
        ratingListFlow.value = repository.getUnratedNew()
    }

    /**
     * New records always start with closedOnMain false, and closed sets wasRatedOrClosed.
     */
    private fun entity(orderNumber: String, paidTotal: String, stationNumber: String, stationAddress: String, transactionDate: String, rrn: String?, closed: Boolean) =
        RatingNewEntity(orderNumber, paidTotal, stationNumber, stationAddress, transactionDate, closedOnMain = false, wasRatedOrClosed = closed, rrn = rrn)

    /**
     * Marks the order as rated or closed whether or not the rating was shown. The operation
     * arguments are used only when no stored record for this order exists.
     */
    fun closeRating(orderNumber: String, paidTotal: String, stationNumber: String, stationAddress: String, transactionDate: String, rrn: String?) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // Only the first emission is used. If it is null there is no record, so a new entity
            // is built.
            val ratingItem = repository.observeUnratedNew().firstOrNull()
            // A stored record for this order keeps its operation data. Only the closed flag and
            // rrn change.
            val rating = ratingItem?.takeIf { it.orderNumber == orderNumber }
                ?.copy(orderNumber = orderNumber, wasRatedOrClosed = true, rrn = rrn)
                ?: entity(orderNumber, paidTotal, stationNumber, stationAddress, transactionDate, rrn, closed = true)
            repository.insertRating(rating)
        }
    }

    fun getRatingFromDB(orderNumber: String, paidTotal: String, stationNumber: String, stationAddress: String, transactionDate: String, rrn: String?) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val ratingItem = repository.observeUnratedNew().firstOrNull()
            withContext(dispatchers.mainDispatcher) {
                // Take a stored record for order A. Asking about A gives false if A was already
                // rated or closed and true otherwise. Asking about B gives true, and so does
                // having no stored record.
                ratingItem?.let {
                    // Show the rating unless this order was already rated or closed
                    isRatingSavedMutableState.value =
                        (it.orderNumber == orderNumber && !it.wasRatedOrClosed) || it.orderNumber != orderNumber
                } ?: run {
                    isRatingSavedMutableState.value = true
                }
            }
            // Read after withContext returns, so it holds the value just set on the main
            // dispatcher.
            if (isRatingSavedState.value) {
                // A matching record keeps its data and closedOnMain, and only wasRatedOrClosed is
                // reset to false.
                val rating = ratingItem?.takeIf { it.orderNumber == orderNumber }
                    ?.copy(orderNumber = orderNumber, wasRatedOrClosed = false, rrn = rrn)
                    ?: entity(orderNumber, paidTotal, stationNumber, stationAddress, transactionDate, rrn, closed = false)
                repository.insertRating(rating)
            }
        }
    }

}
