/*
 * Wraps a timestamp flow so collectors see only values greater than the shared state, which is
 * raised downstream.
 */
package ru.sellatec.b2c.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoCodesTimestampFlow(
    private val flow: Flow<Long>,
    private val state: MutableState<Long>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(PromoCodesTimestampCollector(collector, state))
    }
}
