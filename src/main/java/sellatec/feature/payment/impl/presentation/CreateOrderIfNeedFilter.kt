/*
 * Forwards each order result downstream and returns true only for Loading, so a
 * transformWhile-style caller stops after the first settled result.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payment.api.models.Order

internal class CreateOrderIfNeedFilter {
    suspend operator fun invoke(
        instance: FlowCollector<ApiResult<Order>>,
        value: ApiResult<Order>
    ): Boolean {
        instance.emit(value)
        return value is ApiResult.Loading
    }
}
