/*
 * Turns each web-order result into a Unit signal. Each result is handled on the view model's main
 * dispatcher before anything is passed downstream.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payment.api.models.WebOrder

internal class PayByUrlCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: PaymentViewModel,
) : FlowCollector<ApiResult<WebOrder>> {
    override suspend fun emit(value: ApiResult<WebOrder>) {
        withContext(viewModel.dispatchersProvider.mainDispatcher) {
            viewModel.handleWebOrderResult(value)
        }
        // Emitting Unit only after the state update means downstream collectors never run ahead of
        // the UI state.
        collector.emit(Unit)
    }
}
