/*
 * Refreshes the view model on each repository app event, but only while the user is authenticated.
 */
package sellatec.feature.transaction.impl.presentation

import kotlinx.coroutines.flow.first

internal class InitAppEventsLambda(
    private val viewModel: TransactionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.checkAppEvent().collect {
            // Reads just the first auth value for each event rather than keeping a collection
            // open.
            if (viewModel.repository.isAuth().first()) {
                viewModel.refresh()
            }
        }
    }
}
