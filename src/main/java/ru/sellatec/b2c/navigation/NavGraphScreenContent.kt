package ru.sellatec.b2c.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import sellatec.feature.cold_start.impl.presentation.ColdStartScreen
import sellatec.feature.map.presentation.MapScreen
import sellatec.feature.menu.impl.presentation.menuScreen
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
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Any mode outside 0 to 5 renders the menu, with navController::navigate as its callback.
        when (mode) {
            3 -> {
                // Composer.Empty means this slot has never been written, i.e. this is the first
                // composition. The callback is rebuilt only in that case or when the controller
                // instance differs.
                val invalid: Boolean = composer.changedInstance(this.navController)
                var onAction: Any? = composer.rememberedValue()
                if (invalid || onAction === Composer.Empty) {
                    onAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 3)
                    composer.updateRememberedValue(onAction)
                }
                QrScreen(onAction as () -> Unit, null, composer, 0)
            }

            4 -> {
                // Every callback is remembered and recreated only when the controller instance changes
                val invalid: Boolean = composer.changedInstance(this.navController)
                // rememberedValue reads slots in call order. These blocks must run in the same
                // order on every composition. Reordering them, or skipping one conditionally,
                // would make later reads return another callback's value.
                var firstAction: Any? = composer.rememberedValue()
                if (invalid || firstAction === Composer.Empty) {
                    firstAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 12)
                    composer.updateRememberedValue(firstAction)
                }
                val invalidSecond: Boolean = composer.changedInstance(this.navController)
                var secondAction: Any? = composer.rememberedValue()
                if (invalidSecond || secondAction === Composer.Empty) {
                    secondAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 13)
                    composer.updateRememberedValue(secondAction)
                }
                val invalidThird: Boolean = composer.changedInstance(this.navController)
                var thirdAction: Any? = composer.rememberedValue()
                if (invalidThird || thirdAction === Composer.Empty) {
                    thirdAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 14)
                    composer.updateRememberedValue(thirdAction)
                }
                val invalidFourth: Boolean = composer.changedInstance(this.navController)
                var fourthAction: Any? = composer.rememberedValue()
                if (invalidFourth || fourthAction === Composer.Empty) {
                    fourthAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 15)
                    composer.updateRememberedValue(fourthAction)
                }
                // Mode 1 of SessionRouteNavigator navigates to fuel_dispenser with the session id,
                // station id and amount.
                val invalidFuelDispenser: Boolean = composer.changedInstance(this.navController)
                var fuelDispenserAction: Any? = composer.rememberedValue()
                if (invalidFuelDispenser || fuelDispenserAction === Composer.Empty) {
                    fuelDispenserAction = SessionRouteNavigator(this.navController, 1)
                    composer.updateRememberedValue(fuelDispenserAction)
                }
                val invalidFifth: Boolean = composer.changedInstance(this.navController)
                var fifthAction: Any? = composer.rememberedValue()
                if (invalidFifth || fifthAction === Composer.Empty) {
                    fifthAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 16)
                    composer.updateRememberedValue(fifthAction)
                }
                val invalidAppeal: Boolean = composer.changedInstance(this.navController)
                var appealAction: Any? = composer.rememberedValue()
                if (invalidAppeal || appealAction === Composer.Empty) {
                    // Mode 6 opens the appeal screen with launchSingleTop set.
                    appealAction = NavigationActions(this.navController, 6)
                    composer.updateRememberedValue(appealAction)
                }
                // The function-type casts are unchecked because of erasure. SessionRouteNavigator
                // declares its third parameter as Any?, and mode 1 casts it back to Int? when
                // invoked.
                MapScreen(
                    100.0f,
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    thirdAction as () -> Unit,
                    fourthAction as () -> Unit,
                    fuelDispenserAction as (String, String, Int?) -> Unit,
                    fifthAction as () -> Unit,
                    appealAction as (String) -> Unit,
                    null,
                    composer,
                    6
                )
            }

            // This uses the same screen and slot order as mode 4; only the callback modes differ.
            // The appeal callback uses NavigationActions mode 7 instead of 6.
            5 -> {
                val invalid: Boolean = composer.changedInstance(this.navController)
                var firstAction: Any? = composer.rememberedValue()
                if (invalid || firstAction === Composer.Empty) {
                    firstAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 17)
                    composer.updateRememberedValue(firstAction)
                }
                val invalidSecond: Boolean = composer.changedInstance(this.navController)
                var secondAction: Any? = composer.rememberedValue()
                if (invalidSecond || secondAction === Composer.Empty) {
                    secondAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 18)
                    composer.updateRememberedValue(secondAction)
                }
                val invalidThird: Boolean = composer.changedInstance(this.navController)
                var thirdAction: Any? = composer.rememberedValue()
                if (invalidThird || thirdAction === Composer.Empty) {
                    thirdAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 19)
                    composer.updateRememberedValue(thirdAction)
                }
                val invalidFourth: Boolean = composer.changedInstance(this.navController)
                var fourthAction: Any? = composer.rememberedValue()
                if (invalidFourth || fourthAction === Composer.Empty) {
                    fourthAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 20)
                    composer.updateRememberedValue(fourthAction)
                }
                val invalidFuelDispenser: Boolean = composer.changedInstance(this.navController)
                var fuelDispenserAction: Any? = composer.rememberedValue()
                if (invalidFuelDispenser || fuelDispenserAction === Composer.Empty) {
                    fuelDispenserAction = SessionRouteNavigator(this.navController, 2)
                    composer.updateRememberedValue(fuelDispenserAction)
                }
                val invalidFifth: Boolean = composer.changedInstance(this.navController)
                var fifthAction: Any? = composer.rememberedValue()
                if (invalidFifth || fifthAction === Composer.Empty) {
                    fifthAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 21)
                    composer.updateRememberedValue(fifthAction)
                }
                val invalidAppeal: Boolean = composer.changedInstance(this.navController)
                var appealAction: Any? = composer.rememberedValue()
                if (invalidAppeal || appealAction === Composer.Empty) {
                    appealAction = NavigationActions(this.navController, 7)
                    composer.updateRememberedValue(appealAction)
                }
                MapScreen(
                    100.0f,
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    thirdAction as () -> Unit,
                    fourthAction as () -> Unit,
                    fuelDispenserAction as (String, String, Int?) -> Unit,
                    fifthAction as () -> Unit,
                    appealAction as (String) -> Unit,
                    null,
                    composer,
                    6
                )
            }

            2 -> {
                val invalid: Boolean = composer.changedInstance(this.navController)
                var onPromoClick: Any? = composer.rememberedValue()
                if (invalid || onPromoClick === Composer.Empty) {
                    // Mode 0 of RouteNavigator opens promo_details with the promo id and title.
                    onPromoClick = RouteNavigator(this.navController, 0)
                    composer.updateRememberedValue(onPromoClick)
                }
                PromoScreenWithoutToolbar(onPromoClick as (String, String) -> Unit, null, composer, 0)
            }

            1 -> {
                val invalid: Boolean = composer.changedInstance(this.navController)
                var onAction: Any? = composer.rememberedValue()
                if (invalid || onAction === Composer.Empty) {
                    onAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 0)
                    composer.updateRememberedValue(onAction)
                }
                OnboardingScreen(onAction as () -> Unit, null, composer, 0)
            }

            0 -> {
                val invalid: Boolean = composer.changedInstance(this.navController)
                var firstAction: Any? = composer.rememberedValue()
                if (invalid || firstAction === Composer.Empty) {
                    firstAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 1)
                    composer.updateRememberedValue(firstAction)
                }
                val invalidSecond: Boolean = composer.changedInstance(this.navController)
                var secondAction: Any? = composer.rememberedValue()
                if (invalidSecond || secondAction === Composer.Empty) {
                    secondAction = ConnectForbiddenScreenAuthButtonLambda(this.navController, 2)
                    composer.updateRememberedValue(secondAction)
                }
                // Both callbacks come from separate remembered slots, read in the same order as
                // they are created.
                ColdStartScreen(firstAction as () -> Unit, secondAction as () -> Unit, null, composer, 0)
            }

            else -> menuScreen(navController::navigate, null, composer, 0)
        }
    }
}
