/*
 * Decrypts the stored location from each preferences snapshot and forwards the result downstream.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastLocationFlowCollector(
    private val downstream: FlowCollector<String>,
    private val source: DataStoreSource,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val location = value[source.lastLocationKey].orEmpty()
        // A missing key becomes an empty string, which is forwarded as it is, without calling
        // decrypt.
        val decrypted = if (location.isNotEmpty()) {
            source.cipherTransform.decrypt(location)
        } else {
            location
        }
        downstream.emit(decrypted)
    }
}
