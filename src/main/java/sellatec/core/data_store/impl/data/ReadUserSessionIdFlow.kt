/*
 * Reads the session id out of raw Preferences on every upstream emission, using the owner's
 * sessionIdKey and cipherTransform, and passes the plain result downstream. Nothing is read until
 * collect runs.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadUserSessionIdFlow(
    private val upstream: Flow<Preferences>,
    private val owner: DataStoreSource,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(Collector(collector, owner))
    }

    private class Collector(
        private val downstream: FlowCollector<String>,
        val owner: DataStoreSource,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key gives an empty string, which is emitted as is.
            var sessionId: String = value[owner.sessionIdKey] ?: ""
            // Only a stored, non-empty value goes through the cipher
            if (sessionId.isNotEmpty()) {
                // An exception from decrypt goes up through emit and ends upstream's collection.
                sessionId = owner.cipherTransform.decrypt(sessionId)
            }

            downstream.emit(sessionId)
        }
    }
}
