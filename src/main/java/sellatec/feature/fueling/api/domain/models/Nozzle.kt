package sellatec.feature.fueling.api.domain.models

/**
 * One entry of StationConfig.points; price is fractional, amount is whole.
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
