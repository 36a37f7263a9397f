/*
 * Mirrors the repository's auth flow into the view model on the main dispatcher. Each emission
 * first stores the value in enabledState. It then either shows the transactions screen and
 * refreshes, or shows the not-authorized screen.
 */
package sellatec.feature.transaction.impl.presentation

import kotlinx.coroutines.withContext

internal class InitAuthLambda(
    private val viewModel: TransactionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.isAuth().collect { isAuth ->
            withContext(viewModel.dispatchers.mainDispatcher) {
                viewModel.enabledState.value = isAuth

                if (viewModel.authState.value) {
                    viewModel.screenState.value = TransactionsViewModel.ScreenType.Transactions
                    viewModel.refresh()
                } else {
                    viewModel.screenState.value = TransactionsViewModel.ScreenType.NotAuthorized
                }
            }
        }
    }
}
