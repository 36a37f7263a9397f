/*
 * Returns a twelve-argument callback that writes each value as its own path segment of a
 * fuel_post_data route. It then navigates with launchSingleTop, so the screen is not stacked twice
 * when already on top. The callback keeps no state between calls.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController

fun FuelPostNavigator(navController: NavController) = { productName: String?, calculation: String?, price: String?, fuelSessionId: String, stationId: String, productQuantity: String, productAmount: String?, dispenserNumber: String, dispenserId: String, nozzleId: String, productId: String, sbp: Boolean ->
    val url = buildString {
        // Null String? arguments are written as the text "null". sbp is written as "true" or
        // "false".
        append("fuel_post_data/")
        append(productName)
        append("/")
        append(calculation)
        append("/")
        append(price)
        append("/")
        append(fuelSessionId)
        append("/")
        append(stationId)
        append("/")
        append(productQuantity)
        append("/")
        append(productAmount)
        append("/")
        append(dispenserNumber)
        append("/")
        // Segment order differs from parameter order. dispenserId is declared before nozzleId and
        // productId but written after them, just ahead of sbp.
        append(nozzleId)
        append("/")
        append(productId)
        append("/")
        append(dispenserId)
        append("/")
        append(sbp)
    }
    navController.navigate(url) { launchSingleTop = true }
}
