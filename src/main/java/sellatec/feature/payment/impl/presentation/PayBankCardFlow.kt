package sellatec.feature.payment.impl.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformWhile
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.payment.api.models.Order
import sellatec.feature.payments.api.domain.models.BindingPayments

internal class PayBankCardFlow(private val viewModel: PaymentViewModel) {
    operator fun invoke(createOrderResult: ApiResult<Order>): Flow<ApiResult<BindingPayments>> {
        // Bindings are observed only after a successful order. The flow ends right after the first
        // non-Loading result, which is still emitted.
        return when (createOrderResult) {
            is ApiResult.Success -> {
                viewModel.paymentMethodsRepository.observeBindingPayments().transformWhile {
                    emit(it)
                    it is ApiResult.Loading
                }
            }

            else -> {
                emptyFlow()
            }
        }
    }
}
