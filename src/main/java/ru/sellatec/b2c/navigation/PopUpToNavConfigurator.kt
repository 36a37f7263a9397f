package ru.sellatec.b2c.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/** Navigation, pop-up and argument lambdas; [selector] picks which one runs. */
class PopUpToNavConfigurator(private val selector: Int) : Function1<Any?, Unit> {
    /**
     * Selectors 20 to 22, 24 to 27 and anything above 28 expect a PopUpToBuilder. Selector 23
     * expects a NavArgumentBuilder and the rest expect a NavOptionsBuilder. A wrong or null
     * argument throws on the cast.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            // Selector 29 reaches the else branch, so popping to cards_limit sets inclusive to true.
            0 -> p1.let { it as NavOptionsBuilder; it.popUpTo("cards_limit", PopUpToNavConfigurator(29)); it.launchSingleTop = true }
            // Selectors 1 and 14 both pop to auth_card, through 27 and 25, and both set inclusive to
            // false.
            1 -> p1.let { it as NavOptionsBuilder; it.popUpTo("auth_card", PopUpToNavConfigurator(27)); it.launchSingleTop = true }
            2 -> p1.let { (it as NavOptionsBuilder).popUpTo("carbon_dioxide_calc", PopUpToNavConfigurator(20)) }
            3 -> p1.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            4 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            5 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            6 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            7 -> p1.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            8 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            9 -> p1.let { it as NavOptionsBuilder; it.popUpTo("auth_card", NavBuilderConfigurator(2)); it.launchSingleTop = true }
            10 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            11 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            // Selectors 12, 17 and 19 never set launchSingleTop. They differ only in the NavBuilderConfigurator
            // selector they pass.
            12 -> p1.let { (it as NavOptionsBuilder).popUpTo("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(3)) }
            13 -> p1.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            14 -> p1.let { it as NavOptionsBuilder; it.popUpTo("auth_card", PopUpToNavConfigurator(25)); it.launchSingleTop = true }
            15 -> p1.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            16 -> p1.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            17 -> p1.let { (it as NavOptionsBuilder).popUpTo("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(0)) }
            18 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            19 -> p1.let { (it as NavOptionsBuilder).popUpTo("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(8)) }
            20 -> p1.let { (it as PopUpToBuilder).inclusive = true }
            21 -> p1.let { (it as PopUpToBuilder).inclusive = false }
            22 -> p1.let { (it as PopUpToBuilder).inclusive = false }
            23 -> p1.let { val builder = it as NavArgumentBuilder; builder.defaultValue = null; builder.type = NavType.StringType; builder.nullable = true }
            24 -> p1.let { (it as PopUpToBuilder).inclusive = true }
            25 -> p1.let { (it as PopUpToBuilder).inclusive = false }
            26 -> p1.let { (it as PopUpToBuilder).inclusive = false }
            27 -> p1.let { (it as PopUpToBuilder).inclusive = false }
            // PrepayPaymentNavigator passes this selector as its options lambda.
            28 -> p1.let { (it as NavOptionsBuilder).launchSingleTop = true }
            else -> p1.let { (it as PopUpToBuilder).inclusive = true }
        }
    }
}
