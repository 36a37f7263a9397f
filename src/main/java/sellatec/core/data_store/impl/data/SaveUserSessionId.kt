/*
 * Writes the session id into the given settings preferences in encrypted form; a null id is stored
 * as an empty, unencrypted string.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun DataStoreSource.saveUserSessionId(
    sessionId: String?,
    preferences: MutablePreferences
) {
    val result = when (sessionId) {
        null -> ""
        else -> cipherTransform.encrypt(sessionId)
    }

    preferences[sessionIdKey] = result
}
