/*
 * Holds the price date text and one row per fuel; a row's price may be null.
 */
package sellatec.feature.map.presentation.map_point_details.fuel_and_prices

data class UiData(
    val actualPricesDate: String,
    val fuelPrices: List<FuelPriceItemUiData>,
) {
    class FuelPriceItemUiData(
        val fuelName: String,
        val fuelPrice: String?,
    )
}
