/*
 * Switches each account-deletion result onto the view model's main dispatcher, then hands it to a
 * new AccountDeletionResultHandler that updates screen state.
 */
package sellatec.feature.account_deletion.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

internal class AccountDeletionCollector(
    private val viewModel: AccountDeletionViewModel
) {

    suspend fun emit(result: ApiResult<Any>) {
        withContext(viewModel.dispatcherProvider.mainDispatcher) {
            AccountDeletionResultHandler(viewModel, result).run()
        }
    }

}
