/*
 * Appends a loaded page of transactions to the UI state and rebuilds the date-grouped view of
 * them.
 */
package sellatec.feature.transaction.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sellatec.feature.transaction.api.domain.models.Transaction

internal class ItemsLoadedLambda(
    private val viewModel: TransactionsViewModel,
) {
    suspend operator fun invoke(items: List<Transaction>, page: Int) {
        // The work is launched in the view model scope on the main dispatcher, so invoke returns
        // before either state changes.
        viewModel.viewModelScope.launch(viewModel.dispatchers.mainDispatcher) {
            val currentUiState = viewModel.uiState.value
            val updatedItems = currentUiState.items + items
            viewModel.uiState.value = currentUiState.copy(
                status = TransactionsViewModel.UiState.Status.Success,
                items = updatedItems,
                isEmpty = items.isEmpty(),
                page = page
            )

            // uiState already holds the new items at this point, so adding them again repeats
            // them, and distinctBy keeps the first entry per transactionId before grouping by
            // shortDate.
            viewModel.groupedTransactions.value =
                (viewModel.uiState.value.items + items).distinctBy { it.transactionId }
                    .groupBy { it.shortDate }
        }
    }
}
