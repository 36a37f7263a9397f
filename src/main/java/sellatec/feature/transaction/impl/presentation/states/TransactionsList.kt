/*
 * Lays out transactions in a column and asks the view model for the next page once the last item
 * is composed. That request is made only while selectedKey is the last key of selectedByKey and no
 * load or refresh is running. The class is a composable function object, so it can be passed
 * wherever a composable lambda is expected. Each item gets a remembered callback that saves its
 * index under selectedKey, and it also gets the shared onItemClick.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.feature.transaction.api.domain.models.Transaction
import sellatec.feature.transaction.impl.presentation.TransactionItem
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel

internal class TransactionsList(
    private val transactions: List<Transaction>,
    private val viewModel: TransactionsViewModel,
    private val selectedKey: String,
    private val onItemClick: (Int) -> Unit,
    private val selectedByKey: Map<String, *>,
    private val uiState: State<TransactionsViewModel.UiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            transactions.forEachIndexed { index, transaction ->
                val isLast = index == transactions.lastIndex
                // Keying remember on viewModel, selectedKey and index keeps the same lambda across
                // recompositions and builds a new one only when one of these changes.
                val onClick = remember(viewModel, selectedKey, index) {
                    { viewModel.saveScrollPosition(selectedKey, index) }
                }
                TransactionItem(transaction, isLast, onClick, onItemClick)
                // This can be true only at the last index. An empty selectedByKey gives null from
                // lastOrNull, which never equals the non-null selectedKey.
                val shouldReportTransition = selectedByKey.keys.lastOrNull() == selectedKey
                        && index == transactions.lastIndex
                        && !uiState.value.isLoading && !uiState.value.isRefreshing

                // The effect restarts only when the flag flips, and the condition is checked again
                // inside. For example, with three items and loading finished, index 2 turns the
                // flag true and loadNext runs once. It runs again only after the flag goes false
                // and then true again.
                LaunchedEffect(shouldReportTransition) {
                    if (selectedByKey.keys.lastOrNull() == selectedKey
                        && index == transactions.lastIndex
                        && !uiState.value.isLoading && !uiState.value.isRefreshing
                    ) {
                        viewModel.loadNext()
                    }
                }
            }
        }
    }
}
