package ru.sellatec.b2c.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel

// Hands the "code" argument to the view model each time a newer timestamp arrives.
internal suspend fun observePromoCodeTimestamp(
    entry: NavBackStackEntry,
    state: MutableState<Long>,
    model: PromoCodesViewModel,
) {
    // snapshotFlow emits the current timestamp on start; a state kept by the caller makes a
    // restart skip one already handled.
    PromoCodesTimestampFlow(snapshotFlow(PromoCodesTimestampLambda(entry)), state)
        .collect(PromoCodesArgumentCollector(entry, state, model))
}
