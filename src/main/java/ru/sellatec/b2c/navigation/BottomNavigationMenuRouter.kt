package ru.sellatec.b2c.navigation

import androidx.navigation.NavHostController
import sellatec.feature.menu.impl.presentation.MenuRouter

class BottomNavigationMenuRouter(private val navController: NavHostController) : MenuRouter {
    /**
     * Single top keeps a second help screen off the stack; restoreState brings back its saved
     * state.
     */
    override fun navigateToHelp() =
        navController.navigate(route = "help") {
            launchSingleTop = true
            restoreState = true
        }
}
