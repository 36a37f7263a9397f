package ru.sellatec.b2c.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import sellatec.feature.settings.impl.presentation.SettingsViewModel

// Hands the "flow" argument to the view model each time a newer timestamp arrives.
internal suspend fun observeSettingsTimestamp(
    entry: NavBackStackEntry,
    state: MutableState<Long>,
    model: SettingsViewModel,
) {
    // snapshotFlow emits the current timestamp on start; a caller-kept state makes a restart skip
    // one already handled.
    SettingsTimestampFlow(snapshotFlow(SettingsTimestampLambda(entry)), state)
        .collect(SettingsArgumentCollector(entry, state, model))
}
