package ru.sellatec.b2c.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only timestamps newer than the last handled one.
class PromoCodesTimestampCollector(
    private val collector: FlowCollector<Long>,
    private val state: MutableState<Long>,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Strictly greater, so 5 after 5 is dropped; state is not updated here.
        if (value > state.value) {
            collector.emit(value)
        }
    }
}
