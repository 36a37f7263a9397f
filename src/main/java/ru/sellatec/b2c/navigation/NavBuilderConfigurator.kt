/*
 * Configures one Jetpack Navigation builder per call, choosing what to set by the mode fixed at
 * construction. Some modes set inclusive on a PopUpToBuilder, some set type, nullability and
 * default on a NavArgumentBuilder, and the rest set launchSingleTop on a NavOptionsBuilder.
 * Instances are passed as the builder lambda of popUpTo or navigate, so the caller decides which
 * receiver arrives and must pair it with a mode that expects that receiver type.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * The receiver is typed Any so one class can serve popUpTo, argument and options lambdas. The cast
 * in each branch throws ClassCastException when the receiver is of another type.
 */
class NavBuilderConfigurator(private val mode: Int) : (Any) -> Unit {

    override fun invoke(receiver: Any) {
        // Branches are not in numeric order, but each constant appears only once, so their order
        // does not change which branch runs. Any unlisted mode, such as 29 or a negative number,
        // reaches else and is treated as a NavOptionsBuilder.
        when (mode) {
            // Modes 0, 3, 10, 11 and 12 set inclusive = true. With
            // popUpTo(navController.graph.id), as in NavigationActions 0 to 2, this also removes
            // the graph's own entry and so clears the whole back stack.
            11 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = true
                }
            }
            12 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = true
                }
            }
            // Modes 4, 9, 14, 15, 16, 17, 20 and 24 declare the same optional string argument: it
            // is nullable and has an explicit null default.
            9 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            // Modes 1, 2, 5, 7 and 8 keep the popUpTo target on the stack and remove only the
            // entries above it.
            8 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = false
                }
            }
            13 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.BoolType
                    nullable = false
                    defaultValue = true
                }
            }
            10 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = true
                }
            }
            7 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = false
                }
            }
            24 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            5 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = false
                }
            }
            16 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            17 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            4 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            // Only the type is set here, with no nullability and no default, unlike the string
            // modes above.
            27 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                }
            }
            // Nullable like mode 26, but, unlike the other nullable string modes, it assigns no
            // default value.
            28 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                }
            }
            15 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            // A non-null integer that falls back to 0 when the route does not supply it.
            21 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.IntType
                    nullable = false
                    defaultValue = 0
                }
            }
            1 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = false
                }
            }
            // Unlike mode 22, nullable is left untouched and only the false default is set.
            19 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.BoolType
                    defaultValue = false
                }
            }
            22 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.BoolType
                    nullable = false
                    defaultValue = false
                }
            }
            0 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = true
                }
            }
            20 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            2 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = false
                }
            }
            // Modes 6, 18, 23 and 25 and the else branch all set launchSingleTop, so navigating to
            // a destination already on top reuses it instead of stacking a copy.
            25 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
            }
            14 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            }
            3 -> {
                (receiver as PopUpToBuilder).apply {
                    inclusive = true
                }
            }
            6 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
            }
            26 -> {
                (receiver as NavArgumentBuilder).run {
                    type = NavType.StringType
                    nullable = true
                }
            }
            23 -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
            }
            18 -> {
               (receiver as NavOptionsBuilder).launchSingleTop = true
            }
            else -> {
                (receiver as NavOptionsBuilder).launchSingleTop = true
            }
        }
    }
}
