/*
 * Collects navigator destination events and turns each one into a navigation call on the given
 * NavHostController.
 */
package ru.sellatec.b2c.ui.sellatec

import androidx.navigation.NavHostController
import sellatec.core.common.navigation.Navigator

/**
 * Переходит на экраны, запрошенные через навигатор.
 */
internal suspend fun collectNavigatorEvents(
    navigator: Navigator,
    navController: NavHostController,
) {
    navigator.navigationEvents.collect { destination ->
        when (destination) {
            Navigator.Destination.UnbindingCardHandler -> navController.navigate("unbinding_card_handler") {
                // Clears back-stack entries above the graph's start destination, so pressing back
                // from the unbinding screen returns to the start screen.
                popUpTo(navController.graph.startDestinationId)
            }
        }
    }
}
