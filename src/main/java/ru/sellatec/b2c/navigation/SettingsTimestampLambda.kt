/*
 * Reads the entry's "timestamp" argument, 0 when the bundle or key is missing.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavBackStackEntry

class SettingsTimestampLambda(
    private val entry: NavBackStackEntry,
) : () -> Long {
    override fun invoke() = entry.arguments?.getLong("timestamp") ?: 0L
}
