/*
 * Settings router that sends its NavController to fixed sub-screen routes, with the phone number
 * placed in the account deletion route's path.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController
import sellatec.feature.settings.impl.presentation.Router

class SettingsNavigation(val navController: NavController) : Router {
    fun navigateToNotificationSettings() = navController.navigate(route = "notification_settings")

    fun navigateToAccountDeletion(phone: String) =
        navController.navigate(route = "account_deletion/$phone")

    fun navigateToChangePassword() = navController.navigate(route = "change_password")

    fun navigateToLoyaltyCards() = navController.navigate(route = "settings_loyalty_cards")

    fun navigateToChangePaymentMethods() = navController.navigate(route = "change_payment_methods")

    /**
     * navigateUp pops this screen, or leaves the graph if this is the start destination; its
     * Boolean result is dropped.
     */
    fun goBack() {
        navController.navigateUp()
    }
}
