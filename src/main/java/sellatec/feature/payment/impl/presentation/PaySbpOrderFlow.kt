/*
 * Maps the result of creating an order to a flow of SBP order results. Only a successful order
 * calls createSbpOrder, using the view model's orderData. Any other result gives a flow that emits
 * nothing.
 */
package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payment.api.models.SbpOrder

internal suspend fun PaymentViewModel.paySbpOrderFlow(result: ApiResult<Order>): Flow<ApiResult<SbpOrder>> =
    when (result) {
        is ApiResult.Success -> paymentRepository.createSbpOrder(
            orderId = orderData.orderId!!,
            fuelSessionId = orderData.fuelSessionId
        )

        else -> emptyFlow()
    }
