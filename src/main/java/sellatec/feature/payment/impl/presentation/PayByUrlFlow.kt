/*
 * Exposes the repository's web-order results as a Flow<Unit>. Each collect call collects the
 * source with a new PayByUrlCollector, which applies every result to the view model before
 * emitting Unit.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payment.api.models.WebOrder

internal class PayByUrlFlow(
    private val source: Flow<ApiResult<WebOrder>>,
    private val viewModel: PaymentViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(PayByUrlCollector(collector, viewModel))
    }
}
