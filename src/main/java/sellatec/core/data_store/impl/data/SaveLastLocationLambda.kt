/*
 * Writes the location under the source's lastLocationKey, storing it encrypted by the source's
 * cipherTransform rather than as plain text.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveLastLocationLambda(private val source: DataStoreSource, private val location: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(m: MutablePreferences) {
        m[source.lastLocationKey] = source.cipherTransform.encrypt(location)
    }
}
