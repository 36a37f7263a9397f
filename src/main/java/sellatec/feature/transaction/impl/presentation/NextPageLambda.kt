/*
 * Returns the page after the one in UI state, so page 2 yields 3. The items passed in don't affect
 * the result.
 */
package sellatec.feature.transaction.impl.presentation

import sellatec.feature.transaction.api.domain.models.Transaction

internal class NextPageLambda(
    private val viewModel: TransactionsViewModel,
) {
    suspend operator fun invoke(items: List<Transaction>): Int = viewModel.uiState.value.page + 1
}
