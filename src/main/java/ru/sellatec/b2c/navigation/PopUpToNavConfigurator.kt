/*
 * Supplies the option, pop-up and argument lambdas that navigate calls take, picking one by the
 * constructor's selector. NavOptionsBuilder branches set launchSingleTop and may call popUpTo with
 * a route and a nested configurator, which then runs against that route's PopUpToBuilder. A
 * PopUpToNavConfigurator passed there must therefore use a selector whose branch casts to
 * PopUpToBuilder: 20 to 22, 24 to 27, or any value outside 0 to 28. The class holds no state
 * beyond the selector, so one instance can be reused.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/** Navigation, pop-up and argument lambdas; [selector] picks which one runs. */
class PopUpToNavConfigurator(private val selector: Int) : Function1<Any?, Unit> {
    /**
     * The receiver type is fixed by the selector with no check. Selectors 0 to 19 and 28 cast to
     * NavOptionsBuilder and 23 casts to NavArgumentBuilder. Selectors 20 to 22, 24 to 27 and every
     * selector outside 0 to 28 cast to PopUpToBuilder. A null or mismatched receiver throws.
     */
    override fun invoke(receiver: Any?) {
        when (selector) {
            // Selector 29 reaches the else branch, so popping to cards_limit sets inclusive to true.
            0 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("cards_limit", PopUpToNavConfigurator(29)); it.launchSingleTop = true }
            // Selectors 1 and 14 both pop to auth_card, through 27 and 25, and both set inclusive to
            // false.
            1 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", PopUpToNavConfigurator(27)); it.launchSingleTop = true }
            // Pops to carbon_dioxide_calc through selector 20, so that entry is removed as well,
            // and leaves launchSingleTop unset.
            2 -> receiver.let { (it as NavOptionsBuilder).popUpTo("carbon_dioxide_calc", PopUpToNavConfigurator(20)) }
            3 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            4 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            5 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            6 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            7 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            8 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            // NavBuilderConfigurator(2) becomes the PopUpToBuilder lambda for auth_card, so its
            // branch must accept that builder.
            9 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", NavBuilderConfigurator(2)); it.launchSingleTop = true }
            10 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            11 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            // Selectors 12, 17 and 19 never set launchSingleTop. They differ only in the NavBuilderConfigurator
            // selector they pass.
            12 -> receiver.let { (it as NavOptionsBuilder).popUpTo("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(3)) }
            13 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            14 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", PopUpToNavConfigurator(25)); it.launchSingleTop = true }
            15 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            16 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            17 -> receiver.let { (it as NavOptionsBuilder).popUpTo("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(0)) }
            18 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            19 -> receiver.let { (it as NavOptionsBuilder).popUpTo("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(8)) }
            // Selector 2 uses this branch for its pop to carbon_dioxide_calc.
            20 -> receiver.let { (it as PopUpToBuilder).inclusive = true }
            21 -> receiver.let { (it as PopUpToBuilder).inclusive = false }
            22 -> receiver.let { (it as PopUpToBuilder).inclusive = false }
            // Describes an optional string argument with a null default, the string type and
            // nullable set to true.
            23 -> receiver.let { val builder = it as NavArgumentBuilder; builder.defaultValue = null; builder.type = NavType.StringType; builder.nullable = true }
            24 -> receiver.let { (it as PopUpToBuilder).inclusive = true }
            25 -> receiver.let { (it as PopUpToBuilder).inclusive = false }
            26 -> receiver.let { (it as PopUpToBuilder).inclusive = false }
            27 -> receiver.let { (it as PopUpToBuilder).inclusive = false }
            28 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            else -> receiver.let { (it as PopUpToBuilder).inclusive = true }
        }
    }
}
