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
            // Selector 29 reaches the else branch, so popping to cards_limit sets a to true.
            0 -> p1.let { it as NavOptionsBuilder; it.b("cards_limit", PopUpToNavConfigurator(29)); it.b = true }
            // Selectors 1 and 14 both pop to auth_card, through 27 and 25, and both set a to
            // false.
            1 -> p1.let { it as NavOptionsBuilder; it.b("auth_card", PopUpToNavConfigurator(27)); it.b = true }
            2 -> p1.let { (it as NavOptionsBuilder).b("carbon_dioxide_calc", PopUpToNavConfigurator(20)) }
            3 -> p1.let { it as NavOptionsBuilder; NavOptionsBuilder.c(it, "main"); it.b = true }
            4 -> p1.let { (it as NavOptionsBuilder).b = true }
            5 -> p1.let { (it as NavOptionsBuilder).b = true }
            6 -> p1.let { (it as NavOptionsBuilder).b = true }
            7 -> p1.let { it as NavOptionsBuilder; NavOptionsBuilder.c(it, "main"); it.b = true }
            8 -> p1.let { (it as NavOptionsBuilder).b = true }
            9 -> p1.let { it as NavOptionsBuilder; it.b("auth_card", NavBuilderConfigurator(2)); it.b = true }
            10 -> p1.let { (it as NavOptionsBuilder).b = true }
            11 -> p1.let { (it as NavOptionsBuilder).b = true }
            // Selectors 12, 17 and 19 never set b. They differ only in the NavBuilderConfigurator
            // selector they pass.
            12 -> p1.let { (it as NavOptionsBuilder).b("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(3)) }
            13 -> p1.let { it as NavOptionsBuilder; NavOptionsBuilder.c(it, "main"); it.b = true }
            14 -> p1.let { it as NavOptionsBuilder; it.b("auth_card", PopUpToNavConfigurator(25)); it.b = true }
            15 -> p1.let { it as NavOptionsBuilder; NavOptionsBuilder.c(it, "main"); it.b = true }
            16 -> p1.let { it as NavOptionsBuilder; NavOptionsBuilder.c(it, "main"); it.b = true }
            17 -> p1.let { (it as NavOptionsBuilder).b("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(0)) }
            18 -> p1.let { (it as NavOptionsBuilder).b = true }
            19 -> p1.let { (it as NavOptionsBuilder).b("fuel_dispenser/{fuelSessionId}/{stationId}/{fuelingPointNumber}", NavBuilderConfigurator(8)) }
            20 -> p1.let { (it as PopUpToBuilder).a = true }
            21 -> p1.let { (it as PopUpToBuilder).a = false }
            22 -> p1.let { (it as PopUpToBuilder).a = false }
            23 -> p1.let { val builder = it as NavArgumentBuilder; builder.a(null); val argument = builder.a; argument.a = NavType.j; argument.b = true }
            24 -> p1.let { (it as PopUpToBuilder).a = true }
            25 -> p1.let { (it as PopUpToBuilder).a = false }
            26 -> p1.let { (it as PopUpToBuilder).a = false }
            27 -> p1.let { (it as PopUpToBuilder).a = false }
            // PrepayPaymentNavigator passes this selector as its options lambda.
            28 -> p1.let { (it as NavOptionsBuilder).b = true }
            else -> p1.let { (it as PopUpToBuilder).a = true }
        }
    }
}
