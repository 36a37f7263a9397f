/*
 * Maps each settings snapshot to its decrypted session id, or to "" when the key is missing.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun DataStoreSource.userSessionIdFlow(
    dataFlow: Flow<Preferences>
): Flow<String> = dataFlow.map { preferences ->
    val sessionId = preferences[sessionIdKey] ?: ""
    when {
        // Empty values skip decryption, which matches the unencrypted "" that a null save writes.
        sessionId.isNotEmpty() -> cipherTransform.decrypt(sessionId)
        else -> ""
    }
}
