/*
 * Fetches one page of transactions on the IO dispatcher for the date range held in the view model.
 * It returns the first result that is not loading, whether that is a success or an error.
 */
package sellatec.feature.transaction.impl.presentation

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sellatec.core.common.utils.toRequestDate
import sellatec.core.network.api.cards.models.request.TimePeriod
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.transaction.api.domain.TransactionFilter
import sellatec.feature.transaction.api.domain.models.Transaction

    internal class PageFetcher(
        private val viewModel: TransactionsViewModel
    ) {
        suspend operator fun invoke(page: Int): ApiResult<List<Transaction>> {
            // Both dates are read and converted before the switch to the IO dispatcher.
            val fromDate = viewModel.fromDateState.value.toRequestDate()
            val toDate = viewModel.toDateState.value.toRequestDate()
            return withContext(viewModel.dispatchers.ioDispatcher) {
                // A null or empty cardId falls back to CurrentCardOnly. Any other value filters by
                // that card.
                val transactionFilter: TransactionFilter = viewModel.cardId.takeIf { !it.isNullOrEmpty() }
                    ?.let { TransactionFilter.ByCardId(it) }
                    ?: TransactionFilter.CurrentCardOnly
                // Suspends until the flow emits a non-loading result, and first then stops
                // collecting.
                viewModel.repository.loadTransactions(
                    filter = transactionFilter,
                    page = page,
                    timePeriod = TimePeriod(toDate, fromDate)
                ).filter { it !is ApiResult.Loading<*> }.first()
            }
        }
    }
