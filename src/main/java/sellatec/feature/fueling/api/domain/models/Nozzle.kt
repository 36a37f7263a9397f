package sellatec.feature.fueling.api.domain.models

/**
 * The lifted gun of a FuelPoint; price is fractional, amount (the most litres) is whole. available:
 * the gun is paid after fueling (postpay).
 */
class Nozzle(
    val id: String,
    val available: Boolean,
    val productId: String,
    val productName: String,
    val price: Double,
    val amount: Long,
    val currency: String
) {

}
