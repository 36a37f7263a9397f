/*
 * Records the current time, as epoch milliseconds written in decimal text, under the source's
 * lastTimeUpdateStationsKey.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveLastTimeUpdateStationsLambda(private val source: DataStoreSource) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(m: MutablePreferences) {
        m[source.lastTimeUpdateStationsKey] = System.currentTimeMillis().toString()
    }
}
