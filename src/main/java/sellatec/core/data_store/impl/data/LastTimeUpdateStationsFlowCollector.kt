/*
 * Reads the stations update time, which is stored as text, from each preferences snapshot and
 * emits it as a Long.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastTimeUpdateStationsFlowCollector(
    private val downstream: FlowCollector<Long>,
    private val source: DataStoreSource,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val storedTime = value[source.lastTimeUpdateStationsKey].orEmpty()
        // A missing or empty value counts as 0
        val result: Long = if (storedTime.isNotEmpty()) storedTime.toLong() else 0
        // A stored "42" is emitted as 42L. Text that is not a whole number makes toLong throw
        // NumberFormatException, which ends the collection.
        downstream.emit(result)
    }
}
