/*
 * Moves each cards result onto the view model's main dispatcher and lets a new CardsResultHandler
 * apply it to view model state.
 */
package sellatec.feature.account_deletion.impl.presentation

import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult

internal class CardsCollector(
    private val viewModel: AccountDeletionViewModel
) {

    suspend fun emit(result: ApiResult<Any>) {
        withContext(viewModel.dispatcherProvider.mainDispatcher) {
            CardsResultHandler(viewModel, result).run()
        }
    }

}
