/*
 * One () -> Unit type chooses among four actions by kind, and first and second hold untyped
 * arguments cast inside each branch. Kind 0 closes the on-main rating, kind 1 plays a haptic and
 * toggles a boolean state, kind 2 runs two lambdas in turn, and every other kind plays a haptic
 * and then runs an action.
 */
package sellatec.feature.rating.impl.presentation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.ratingStep2

internal class RatingOnMainActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {

    /**
     * The parameters are swapped on purpose. The one named second runs first, so
     * RatingOnMainActionLambda(a, b) calls a and then b.
     */
    constructor(second: () -> Unit, first: () -> Unit) : this(2, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = first as RatingOnMainViewModel
                val onClose = second as () -> Unit
                // Only an existing rating is saved, with closedOnMain set to true. The save runs
                // on the IO dispatcher, so resetting the UI, logging and onClose do not wait for
                // it.
                if (viewModel.ratingState.value != null) {
                    val entity = viewModel.ratingState.value!!.copy(closedOnMain = true)
                    viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher) {
                        viewModel.saveRating(entity)
                    }
                }
                viewModel.uiState.value =
                    RatingOnMainViewModel.UiData(RatingOnMainViewModel.UiData.Status.Idle, false)
                viewModel.appEventsDataSource.emitEvent(LogAnalyticsEvent(ratingStep2.value))
                onClose()
            }
            1 -> {
                val view = first as View
                val state = second as MutableState<Boolean>
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                // Inverts the flag, so one call turns false into true and the next turns it back.
                state.value = !state.value
            }
            2 -> {
                val action = second as () -> Unit
                val next = first as () -> Unit
                action()
                next()
            }
            else -> {
                val view = first as View
                val action = second as () -> Unit
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                action()
            }
        }
    }
}
