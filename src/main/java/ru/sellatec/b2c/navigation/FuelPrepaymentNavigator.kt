/*
 * Returns an eleven-argument callback that joins its values as raw path segments of a
 * fuel_prepayment route. It then navigates with launchSingleTop.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController

fun FuelPrepaymentNavigator(navController: NavController) = { productName: String, dispenserNumber: String, dispenserId: String, price: String, maxLimit: String, fuelSessionId: String, stationId: String, nozzleId: String, productId: String, currency: String, sbp: Boolean ->
    val url = buildString {
        append("fuel_prepayment/")
        append(productName)
        append("/")
        append(dispenserNumber)
        append("/")
        append(price)
        append("/")
        append(maxLimit)
        append("/")
        append(fuelSessionId)
        append("/")
        append(stationId)
        append("/")
        append(nozzleId)
        append("/")
        append(productId)
        append("/")
        append(currency)
        append("/")
        // dispenserId is the third parameter but the tenth segment, written after currency.
        // Callers and the route pattern must agree on this order.
        append(dispenserId)
        append("/")
        append(sbp)
    }
    navController.navigate(url) { launchSingleTop = true }
}
