/*
 * Handles one emission of an order-status check inside selectSbp's polling loop. It talks to that
 * loop through two shared objects: the attempts counter, which the loop checks while it is above
 * zero, and the success flag, which the loop reads afterwards. A service error, an Error status or
 * Received sets attempts to 0 to stop polling. A network error uses up one attempt.
 */
package sellatec.feature.payment.impl.presentation

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingPaymentCashier
import sellatec.feature.payment.api.models.OrderStatus

internal class SelectSbpCollector(
    private val attempts: AtomicInteger,
    private val viewModel: PaymentViewModel,
    private val success: Ref.BooleanRef,
) : FlowCollector<ApiResult<OrderStatus>> {
    override suspend fun emit(value: ApiResult<OrderStatus>) {
        when (value) {
            is ApiResult.Loading -> Unit

            is ApiResult.NetworkError -> {
                // Only the network error that spends the last attempt is logged. For example, with
                // 3 attempts the first two errors silently go to 2 and 1, and the third reaches 0
                // and logs.
                if (attempts.decrementAndGet() == 0) {
                    viewModel.appEventsDataSource.emitEvent(
                        LogAnalyticsEvent(event = fuelingPaymentCashier("network error (checkOrderStatus)")),
                    )
                }
            }

            is ApiResult.ServiceError -> {
                viewModel.appEventsDataSource.emitEvent(
                    LogAnalyticsEvent(
                        event = fuelingPaymentCashier("service error ${value.errorCode} (checkOrderStatus)"),
                    ),
                )
                attempts.set(0)
            }

            is ApiResult.Success -> {
                when (value.data) {
                    // Pending statuses leave attempts unchanged, so selectSbp checks again after
                    // its delay.
                    OrderStatus.InProgress,
                    OrderStatus.NotReceived,
                    -> Unit

                    is OrderStatus.Error -> {
                        viewModel.appEventsDataSource.emitEvent(
                            LogAnalyticsEvent(event = fuelingPaymentCashier("order status error (checkOrderStatus)")),
                        )
                        attempts.set(0)
                    }

                    OrderStatus.Received -> {
                        // The stop and the success flag are set before checkPayOrder runs, so
                        // selectSbp sees both once collection ends.
                        attempts.set(0)
                        success.element = true
                        viewModel.checkPayOrder()
                    }
                }
            }
        }
    }
}
