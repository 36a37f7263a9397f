package ru.sellatec.b2c.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import sellatec.feature.cold_start.impl.presentation.ColdStartScreen
import sellatec.feature.map.presentation.MapScreen
import sellatec.feature.menu.impl.presentation.MenuScreen
import sellatec.feature.onboarding.presentation.OnboardingScreen
import sellatec.feature.qr.impl.presentation.QrScreen
import sellatec.feature_promo_impl.presentation.list.PromoScreenWithoutToolbar

/**
 * Builds the composable content for one navigation destination, chosen by mode. Each callback is
 * built over navController and kept in the composition, so screens get the same instance on every
 * recomposition.
 */
class NavGraphScreenContent(
    private val navController: NavHostController,
    private val mode: Int
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any mode outside 0 to 5 renders the menu.
        when (mode) {
            3 -> QrScreen(action(3))

            // Refuel (4) and map (5) show the same screen; only the callback variants differ. Mode 1
            // of SessionRouteNavigator navigates to fuel_dispenser with the session id, station id
            // and amount, and NavigationActions 6 opens the appeal screen with launchSingleTop set.
            4 -> MapScreen(
                100.0f, action(12), action(13), action(14), action(15),
                remember(navController) { SessionRouteNavigator(navController, 1) }, action(16),
                remember(navController) { NavigationActions(navController, 6) },
            )

            5 -> MapScreen(
                100.0f, action(17), action(18), action(19), action(20),
                remember(navController) { SessionRouteNavigator(navController, 2) }, action(21),
                remember(navController) { NavigationActions(navController, 7) },
            )

            // Mode 0 of RouteNavigator opens promo_details with the promo id and title.
            2 -> PromoScreenWithoutToolbar(remember(navController) { RouteNavigator(navController, 0) })

            1 -> OnboardingScreen(action(0))

            0 -> ColdStartScreen(action(1), action(2))

            else -> MenuScreen(remember(navController) { BottomNavigationMenuRouter(navController) })
        }
    }

    // Every callback is remembered and recreated only when the controller instance changes.
    @Composable
    private fun action(variant: Int) = remember(navController) { NavHostRouteAction(navController, variant) }
}
