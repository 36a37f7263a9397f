/*
 * Maps each menu action to a fixed route on the shared NavHostController. Every destination opens
 * with launchSingleTop, so tapping an item whose screen is already on top does not push a second
 * copy.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavHostController
import sellatec.feature.menu.impl.presentation.MenuRouter

class BottomNavigationMenuRouter(private val navController: NavHostController) : MenuRouter {
    fun navigateToHelp() =
        navController.navigate(route = "help") {
            launchSingleTop = true
            // Only help also restores state saved for its route, so a help screen left by a
            // state-saving pop comes back as it was.
            restoreState = true
        }

    private fun open(route: String) = navController.navigate(route) { launchSingleTop = true }

    override fun openAboutApp() = open("about_app/4.5.0.0")
    override fun openAboutCompany() = open("about_company")
    override fun openCoupons() = open("coupons")
    override fun openDonate() = open("charity")
    override fun openSaveForest() = open("carbon_dioxide_calc")
    override fun openHelp() = navigateToHelp()
    override fun openSellatecProducts() = open("products")
    override fun openNews() = open("news")
    override fun openOperationsHistory() = open("transactions")
    override fun openPartners() = open("partners")
    override fun openPromos() = open("promo")
    override fun openSettings() = open("settings")
    override fun openSurveys() = open("quiz")
    override fun openPromoCodes() = open("promo_codes")
    override fun openRegions() = open("regions")
}
