/*
 * Builds path-style routes from three values and navigates the held controller. Mode 0 goes to the
 * card_e_agreement route, and every other mode goes to the fuel_dispenser route.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavHostController

import java.net.URLEncoder

class SessionRouteNavigator(
    private val navController: NavHostController,
    private val mode: Int
) : Function3<String, String, Any?, Unit> {

    override fun invoke(p1: String, p2: String, p3: Any?) {
        when (mode) {
            0 -> {
                val type: String = p1
                val phone: String = p2
                val link: String = p3 as String
                this@SessionRouteNavigator.navController.navigate(
                    "card_e_agreement/" + type + "/" + phone + "/" + URLEncoder.encode(link, "utf-8")
                )
            }

            1 -> {
                val fuelSessionId: String = p1
                val stationId: String = p2
                // A null amount is concatenated as the text null, giving
                // fuel_dispenser/s1/st1/null.
                val amount: Int? = p3 as Int?
                this@SessionRouteNavigator.navController.navigate(
                    "fuel_dispenser/" + fuelSessionId + "/" + stationId + "/" + amount
                )
            }

            else -> {
                val fuelSessionId: String = p1
                val stationId: String = p2
                val limit: Int? = p3 as Int?
                this@SessionRouteNavigator.navController.navigate(
                    "fuel_dispenser/" + fuelSessionId + "/" + stationId + "/" + limit
                )
            }
        }
    }
}
