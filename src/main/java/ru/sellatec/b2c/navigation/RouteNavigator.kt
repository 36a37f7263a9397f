/*
 * Turns a pair of strings into a navigation call on the held NavHostController. The mode fixed at
 * construction decides the route template and where each string goes in it.
 */
package ru.sellatec.b2c.navigation

import android.net.Uri
import androidx.navigation.NavHostController

class RouteNavigator(
    private val navController: NavHostController,
    private val mode: Int
) : Function2<String, String, Unit> {

    override fun invoke(p1: String, p2: String) {
        when (mode) {
            0 -> {
                val promoName: String = p1
                val promoTitle: String = p2
                // Only the title goes through Uri.encode; the id is inserted as is. A title of
                // Fuel & Go becomes Fuel%20%26%20Go, so its ampersand cannot split the query.
                this@RouteNavigator.navController.navigate(
                    "promo_details?promoId=" + promoName + "&promoTitle=" + Uri.encode(promoTitle),
                    NavOptionsConfigurator(22)
                )
            }

            1 -> {
                val skipAvailable: String = p1
                val updateMessage: String = p2
                this@RouteNavigator.navController.navigate(
                    "update_app/" + skipAvailable + "/" + updateMessage
                )
            }

            // Builds the same route as mode 0, but navigates without an options lambda.
            2 -> {
                val promoId: String = p1
                val promoTitle: String = p2
                this@RouteNavigator.navController.navigate(
                    "promo_details?promoId=" + promoId + "&promoTitle=" + Uri.encode(promoTitle)
                )
            }

            3 -> {
                val partnerId: String = p1
                val partnerName: String = p2
                this@RouteNavigator.navController.navigate(
                    "partners_offer_details?partnerId=" + partnerId + "&partnerName=" + Uri.encode(partnerName) + "&forceUrlNavigation=true"
                )
            }

            else -> {
                // p1 is passed as the page title and p2 as its address.
                navController.navigateToWebPage(title = p1, uri = p2)
            }
        }
    }
}
