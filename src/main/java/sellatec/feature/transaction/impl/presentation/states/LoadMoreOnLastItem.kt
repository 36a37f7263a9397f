/*
 * Loads the next page only when the item is the last one of the last group, no load is running and
 * the last page has not been reached.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.runtime.State
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel

suspend fun LoadMoreOnLastItem(
  keys: Map<String, *>,
  key: String,
  index: Int,
  items: List<*>,
  model: TransactionsViewModel,
  state: State<TransactionsViewModel.UiState>
) {
  if (keys.keys.last() == key && index == items.lastIndex && !state.value.isLoading && !state.value.isLastPage) {
    model.loadNextPage()
  }
}
