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

@HiltViewModel
class RatingInViewModel @Inject constructor(
    private val repository: RatingRepository,
    private val dispatchers: DispatchersProvider
) : ViewModel() {

    private val isRatingSavedMutableState = mutableStateOf<Boolean>(false)
    val isRatingSavedState: State<Boolean> = isRatingSavedMutableState

    private val ratingListFlow = MutableStateFlow(listOf<RatingNewEntity>())
    val ratingList = ratingListFlow.asStateFlow()

    init {
        // Read only once, at construction. Later repository changes never reach ratingList.
        ratingListFlow.value = repository.getUnratedNew()
    }

    /**
     * Marks the order as rated or closed whether or not the rating was shown. The question
     * arguments are used only when no stored record exists.
     */
    fun closeRating(
        id: String,
        notification: String,
        question1: String,
        question2: String,
        question3: String,
        question4: String
    ) {
        viewModelScope.launch {
            // Only the first emission is used. The result is null if the flow completes without
            // emitting.
            val ratingItem = repository.observeUnratedNew().firstOrNull()
            // A stored record keeps its answers and wasRated value. Only the order number, closed
            // flag and rrn change.
            val rating = ratingItem?.copy(
                orderNumber = id,
                wasRatedOrClosed = true,
                rrn = notification
            ) ?: RatingNewEntity(
                orderNumber = id,
                question1 = question1,
                question2 = question2,
                question3 = question3,
                question4 = question4,
                wasRated = false,
                wasRatedOrClosed = true,
                rrn = notification
            )
            repository.insertRating(rating)
        }
    }

    fun getRatingFromDB(
        id: String,
        notification: String,
        question1: String,
        question2: String,
        question3: String,
        question4: String
    ) {
        viewModelScope.launch {
            val ratingItem = repository.observeUnratedNew().firstOrNull()
            withContext(dispatchers.mainDispatcher) {
                ratingItem?.let {
                    // Show the rating unless this order was already rated or closed
                    isRatingSavedMutableState.value =
                        (it.orderNumber == id && !it.wasRatedOrClosed) || it.orderNumber != id
                } ?: run {
                    // With no stored record the rating is always shown, and a new record is
                    // created below.
                    isRatingSavedMutableState.value = true
                }
            }
            // This is read after withContext returns, so it sees the value written on the main
            // dispatcher.
            if (isRatingSavedState.value) {
                ratingItem?.let {
                    // Reopens the record for this order by resetting wasRatedOrClosed to false.
                    val rating = it.copy(
                        orderNumber = id,
                        wasRatedOrClosed = false,
                        rrn = notification
                    )
                    repository.insertRating(rating)
                } ?: run {
                    val rating = RatingNewEntity(
                        orderNumber = id,
                        question1 = question1,
                        question2 = question2,
                        question3 = question3,
                        question4 = question4,
                        wasRated = false,
                        wasRatedOrClosed = false,
                        rrn = notification
                    )
                    repository.insertRating(rating)
                }
            }
        }
    }

}
