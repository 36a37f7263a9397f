/*
 * Last step of the promo-code pipeline: stores each passed timestamp, then hands a non-empty
 * "code" argument to the view model.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModel

internal class PromoCodesArgumentCollector(
    private val backStackEntry: NavBackStackEntry,
    private val state: MutableState<Long>,
    private val viewModel: PromoCodesViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Raising the shared state here is what makes the upstream filter reject later repeats of
        // this timestamp.
        state.value = value
        backStackEntry.arguments?.getString("code")?.let {
            if (it.isNotEmpty()) {
                viewModel.onPromoCodeChanged(it)
            }
        }
    }
}
