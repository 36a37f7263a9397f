/*
 * Last step of the settings pipeline: stores each passed timestamp, then starts the flow named by
 * a non-empty "flow" argument.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector
import sellatec.feature.settings.impl.presentation.SettingsViewModel

internal class SettingsArgumentCollector(
    private val backStackEntry: NavBackStackEntry,
    private val state: MutableState<Long>,
    private val viewModel: SettingsViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Raising the shared state here is what makes the upstream filter reject later repeats of
        // this timestamp.
        state.value = value
        backStackEntry.arguments?.getString("flow")?.let {
            if (it.isNotEmpty()) {
                viewModel.runFlow(it)
            }
        }
    }
}
