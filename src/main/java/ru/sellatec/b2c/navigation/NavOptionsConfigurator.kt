package ru.sellatec.b2c.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/** Navigation option and argument lambdas; [selector] picks which one runs. */
class NavOptionsConfigurator(private val selector: Int) : Function1<Any?, Unit> {
    /**
     * Every branch casts the receiver without a check, so a selector must be paired with the builder type
     * its branch expects. Selectors 1 to 4 take a NavArgumentBuilder and all others take a
     * NavOptionsBuilder. A mismatched or null argument throws.
     */
    override fun invoke(receiver: Any?) {
        when (selector) {
            0 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            // Selectors 1 to 4 are identical. Each sets defaultValue to null, the argument type to
            // NavType.StringType and nullable to true.
            1 -> receiver.let { val builder = it as NavArgumentBuilder; builder.defaultValue = null; builder.type = NavType.StringType; builder.nullable = true }
            2 -> receiver.let { val builder = it as NavArgumentBuilder; builder.defaultValue = null; builder.type = NavType.StringType; builder.nullable = true }
            3 -> receiver.let { val builder = it as NavArgumentBuilder; builder.defaultValue = null; builder.type = NavType.StringType; builder.nullable = true }
            4 -> receiver.let { val builder = it as NavArgumentBuilder; builder.defaultValue = null; builder.type = NavType.StringType; builder.nullable = true }
            5 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            // Selectors 6 and 14 pass pop-up lambdas that set inclusive to false, while 16 passes one that
            // sets it to true.
            6 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", PopUpToNavConfigurator(21)); it.launchSingleTop = true }
            7 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            8 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            9 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            10 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            11 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", NavBuilderConfigurator(5)); it.launchSingleTop = true }
            12 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            13 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            14 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", PopUpToNavConfigurator(26)); it.launchSingleTop = true }
            15 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            16 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", PopUpToNavConfigurator(24)); it.launchSingleTop = true }
            17 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            18 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            19 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("main"); it.launchSingleTop = true }
            20 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            // Unlike the other branches, this one never sets launchSingleTop. Its pop-up lambda sets inclusive to false.
            21 -> receiver.let { (it as NavOptionsBuilder).popUpTo("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", PopUpToNavConfigurator(22)) }
            22 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            23 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", NavBuilderConfigurator(1)); it.launchSingleTop = true }
            24 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            25 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            26 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            27 -> receiver.let { (it as NavOptionsBuilder).launchSingleTop = true }
            28 -> receiver.let { it as NavOptionsBuilder; it.popUpTo("menu"); it.launchSingleTop = true }
            else -> receiver.let { it as NavOptionsBuilder; it.popUpTo("auth_card", NavBuilderConfigurator(7)); it.launchSingleTop = true }
        }
    }
}
