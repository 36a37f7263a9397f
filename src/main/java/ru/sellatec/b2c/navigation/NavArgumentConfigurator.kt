/*
 * Supplies configuration blocks for Jetpack Navigation. A single invoke branches on the kind given
 * to the constructor and does one of two things: it fills in a NavArgumentBuilder (type,
 * nullability, default value), or it sets launchSingleTop on a NavOptionsBuilder. The receiver is
 * typed Any, so the caller must pair each kind with the right builder. Kinds 3 and 16 through 28,
 * and every value outside 0..28, expect a NavOptionsBuilder. All other kinds expect a
 * NavArgumentBuilder, and a mismatched receiver fails the cast with ClassCastException.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * Configures a navigation argument or navigation options, depending on [kind].
 */
class NavArgumentConfigurator(private val kind: Int) : Function1<Any, Unit> {

    /**
     * kind is fixed at construction, so each instance applies the same configuration every time it
     * is invoked as a builder block.
     */
    override fun invoke(receiver: Any) {
        when (kind) {
            // Optional string argument: it is nullable and has an explicit null default, so the
            // destination can be reached without it. Kinds 1, 2, 4, 6 to 9 and 12 set the same
            // three values, only in a different order.
            0 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = null
                builder.nullable = true
            }
            1 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            2 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            // launchSingleTop stops navigate from stacking a second copy of a destination that is
            // already on top of the back stack.
            3 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            4 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            // Non-null Long with a default of 0L. A caller that omits it and one that passes 0
            // look the same to the destination.
            5 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.LongType
                builder.nullable = false
                builder.defaultValue = 0L
            }
            6 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            7 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            8 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            9 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            // No default value is set and null is not allowed, so every navigation to this
            // destination must supply the string. Kinds 11 and 15 are configured the same way.
            10 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
            }
            11 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
            }
            12 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            // Non-null boolean flag that reads false when the caller omits it.
            13 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.nullable = false
                builder.defaultValue = false
            }
            // Nullable string with no default value, unlike kind 0, where defaultValue is set to
            // null explicitly.
            14 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
            }
            15 -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
            }
            // Kinds 16 to 28 and the else branch repeat kind 3. Any unlisted kind, negative
            // numbers included, falls through to else and is treated as an options block.
            16 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            17 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            18 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            19 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            20 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            21 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            22 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            23 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            24 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            25 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            26 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            27 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            28 -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            else -> {
                val builder = receiver as NavOptionsBuilder
                builder.launchSingleTop = true
            }
        }
    }
}
