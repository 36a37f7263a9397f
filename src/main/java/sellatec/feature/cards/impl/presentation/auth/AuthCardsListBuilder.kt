/*
 * Supplies lazy list item content for the cards in the current UI state, keying items with
 * ResponseMapper(15) and rendering each card through AuthCardsItemContent with the view model and
 * state.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import sellatec.feature.cards.impl.data.ResponseMapper

class AuthCardsListBuilder(
    val uiState: State<*>,
    val viewModel: AuthCardsViewModel
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val p1 = p1 as LazyListScope
        // The card list is read from the state value when invoke runs, and a state value that is
        // not AuthCardsViewModel.UiState throws ClassCastException.
        val cards = (uiState.value as AuthCardsViewModel.UiState).cards
        p1.items(
            items = cards,
            key = ResponseMapper(15),
            itemContent = { card ->
                AuthCardsItemContent(
                    card,
                    viewModel,
                    uiState
                )
            }
        )
        return Unit
    }
}
