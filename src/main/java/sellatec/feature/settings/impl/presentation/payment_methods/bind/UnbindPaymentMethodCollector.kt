/*
 * Handles each result of the card unbinding flow, switching to the main dispatcher before touching
 * the view model: Loading calls unbindPaymentMethodLoading, network and service errors dismiss the
 * dialog, and any other result is ignored.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import sellatec.core.network.api.core.models.ApiResult

internal class UnbindPaymentMethodCollector(
    val viewModel: PaymentMethodsViewModel
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Loading -> withContext(viewModel.dispatchers.mainDispatcher) {
                viewModel.unbindPaymentMethodLoading()
            }
            is ApiResult.NetworkError, is ApiResult.ServiceError -> {
                withContext(viewModel.dispatchers.mainDispatcher) {
                    viewModel.dismissDialog()
                }
            }

            else -> {}
        }
    }

}
