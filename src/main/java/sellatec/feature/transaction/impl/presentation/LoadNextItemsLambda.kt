/*
 * Asks the view model's pagination object to load the next page of items.
 */
package sellatec.feature.transaction.impl.presentation

internal class LoadNextItemsLambda(
    private val viewModel: TransactionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.pagination.loadNextItems()
    }
}
