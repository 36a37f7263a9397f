package ru.sellatec.b2c.navigation

import androidx.navigation.NavController

fun FuelPostNavigator(navController: NavController) = { arg1: String?, arg2: String?, arg3: String?, fuelSessionId: String, stationId: String, productQuantity: String, arg4: String?, dispenserNumber: String, dispenserId: String, nozzleId: String, productId: String, arg5: Boolean ->
    val url = buildString {
        // Null String? arguments are written as the text "null". arg5 is written as "true" or
        // "false".
        append("fuel_post_data/")
        append(arg1)
        append("/")
        append(arg2)
        append("/")
        append(arg3)
        append("/")
        append(fuelSessionId)
        append("/")
        append(stationId)
        append("/")
        append(productQuantity)
        append("/")
        append(arg4)
        append("/")
        append(dispenserNumber)
        append("/")
        // The segment order differs from the parameter order: nozzleId, productId, then
        // dispenserId.
        append(nozzleId)
        append("/")
        append(productId)
        append("/")
        append(dispenserId)
        append("/")
        append(arg5)
    }
    navController.navigate(url) { launchSingleTop = true }
}
