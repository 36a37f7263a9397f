/*
 * Turns one integer variant into one of several small actions, so a single class can stand in for
 * many lambdas. Variants 0 to 22 and 25 configure a NavOptionsBuilder: each sets launchSingleTop,
 * some also pop back to the settings, promo_codes or qr route, and two also set restoreState.
 * Variant 27 marks a PopUpToBuilder inclusive and is called from inside variant 25. The remaining
 * variants compute numbers from an Int or a Density. The receiver must match the type the chosen
 * variant casts to, or invoke throws ClassCastException.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import ru.sellatec.b2c.ui.routing.NavigationTabs

/**
 * The variant is fixed at construction, so an instance performs the same action every time it is
 * invoked.
 */
class NavOptionsAction(val variant: Int) : Function1<Any?, Any?> {
    /**
     * Returns Unit for the builder variants and a computed value otherwise; any variant above 28
     * falls to the else branch and behaves like 28.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (variant) {
            // Variants 0 through 11 are identical: launchSingleTop reuses the destination when it
            // is already on top of the back stack instead of pushing a second copy.
            0 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            1 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            2 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            3 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            4 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            5 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            6 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            7 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            8 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            9 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            10 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            11 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            12 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
                // The route is the declared pattern with its placeholders; without inclusive, the
                // settings entry stays and only the entries above it are removed.
                builder.popUpTo("settings?flow={flow}&timestamp={timestamp}")
                Unit
            }

            // Unlike variant 12, this branch also sets restoreState before passing the same settings route.
            13 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
                builder.restoreState = true
                builder.popUpTo("settings?flow={flow}&timestamp={timestamp}")
                Unit
            }

            14 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
                builder.popUpTo("settings?flow={flow}&timestamp={timestamp}")
                Unit
            }

            15 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
                // Same pop behaviour as the settings variants, anchored at the promo_codes
                // destination instead.
                builder.popUpTo("promo_codes")
                Unit
            }

            16 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            17 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
                builder.restoreState = true
                builder.popUpTo("settings?flow={flow}&timestamp={timestamp}")
                Unit
            }

            18 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
                builder.popUpTo("settings?flow={flow}&timestamp={timestamp}")
                Unit
            }

            19 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
                builder.popUpTo("settings?flow={flow}&timestamp={timestamp}")
                Unit
            }

            20 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            21 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            22 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            // Doubles an Int receiver, for example 12 gives 24.
            23 -> (receiver as Int) * 2
            24 -> (receiver as Int) * 2
            25 -> {
                val builder = receiver as NavOptionsBuilder
                // The nested call runs variant 27 on the PopUpToBuilder, so qr itself is removed
                // along with everything above it.
                builder.popUpTo("qr") { NavOptionsAction(27)(this) }
                builder.launchSingleTop = true
                Unit
            }

            // Zero horizontal offset packed with a vertical offset of -18
            26 -> IntOffset(0, (receiver as Density).run { (-18).dp.roundToPx() })

            27 -> {
                (receiver as PopUpToBuilder).inclusive = true
                Unit
            }

            // Integer division truncates toward zero: 10 gives 2 and -10 gives -2.
            28 -> (receiver as Int) / 4
            else -> (receiver as Int) / 4
        }
    }

    /**
     * toTab works only for tabs whose ordinal selects a builder variant (0 to 22 here); a higher
     * ordinal reaches an Int or Density variant and its cast throws.
     */
    companion object {
        /** Options for opening a screen as the given tab: variant number = the tab's position. */
        fun toTab(tab: NavigationTabs): NavOptionsBuilder.() -> Unit = { NavOptionsAction(tab.ordinal)(this) }
    }
}
