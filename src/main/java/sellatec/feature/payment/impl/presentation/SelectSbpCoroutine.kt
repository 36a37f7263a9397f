/*
 * Polls the order status with SelectSbpCollector until it drops the shared attempts counter to
 * zero, then updates the UI state from the success flag the collector set.
 */
package sellatec.feature.payment.impl.presentation

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun PaymentViewModel.selectSbp() {
    // До трёх попыток проверки статуса с паузой в 5 секунд.
    val attempts = AtomicInteger(3)
    val success = Ref.BooleanRef()

    while (attempts.get() > 0) {
        paymentRepository.checkOrderStatus(orderId = orderData.orderId!!, fuelSessionId = orderData.fuelSessionId)
            .collect(SelectSbpCollector(attempts, this, success))
        if (attempts.get() > 0) {
            delay(5000L)
        }
    }

    // Without success, processPayment runs before the state moves to PaymentError. In both
    // outcomes sbpUrl is cleared.
    if (!success.element) {
        processPayment()
        uiState.value = uiState.value.copy(
            step = UiData.Step.PaymentError,
            waitingSbpPayment = false,
            sbpUrl = null,
        )
    } else {
        uiState.value = uiState.value.copy(
            sbpUrl = null,
        )
    }
}
