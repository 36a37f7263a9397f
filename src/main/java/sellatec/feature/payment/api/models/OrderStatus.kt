/*
 * Order status: three fixed states, plus Error carrying a message; being sealed, a when over it
 * can be exhaustive.
 */
package sellatec.feature.payment.api.models

sealed class OrderStatus {

    data object Received : OrderStatus()

    data object InProgress : OrderStatus()

    data object NotReceived: OrderStatus()

    data class Error(val message: String) : OrderStatus()
}
