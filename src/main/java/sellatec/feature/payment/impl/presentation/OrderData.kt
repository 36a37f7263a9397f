/*
 * Order details for the payment screens. Only the session, station, dispenser, nozzle, product and
 * quantity must be given; the rest have defaults.
 */
package sellatec.feature.payment.impl.presentation

internal data class OrderData(
    val orderId: String? = null,
    val loyaltyCardId: String? = null,
    val loyaltyCardNumber: String? = null,
    val fuelSessionId: String,
    val stationId: String,
    val dispenserNumber: String,
    val dispenserId: String,
    val nozzleId: String,
    val productId: String,
    val postPay: Boolean = false,
    val sbpAvailable: Boolean = false,
    val productQuantity: String,
)
