/*
 * Runs each code-send result on the view model's main dispatcher by passing it to a new
 * CodeSendResultHandler, which updates the code state.
 */
package sellatec.feature.account_deletion.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

internal class CodeSendCollector(
    private val viewModel: AccountDeletionViewModel
) {

    suspend fun emit(result: ApiResult<Any>) {
        withContext(viewModel.dispatcherProvider.mainDispatcher) {
            CodeSendResultHandler(viewModel, result).run()
        }
    }
}
