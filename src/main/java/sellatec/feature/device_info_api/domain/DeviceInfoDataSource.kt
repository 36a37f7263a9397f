/*
 * Supplies a device UUID that is cached encrypted in the device_info DataStore. A lazy deferred on
 * the application scope starts on the first getUuidBlocking call. It reads and decrypts the stored
 * value, and only if that is missing or empty does it derive and save a new one. Every later call
 * returns that same result.
 */
package sellatec.feature.device_info_api.domain

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.CipherTransform

abstract class DeviceInfoDataSource(
    val context: Context,
    val cipherTransform: CipherTransform,
    dispatchersProvider: DispatchersProvider,
    scope: ApplicationCoroutineScope
) {
    private val uuidKey = stringPreferencesKey("uuid")

    /**
     * Subclasses supply the platform identifier; returning null makes generation fall back to a
     * random UUID.
     */
    abstract fun readPlatformUuid(): String?

    /**
     * Deferred для UUID.
     *
     * ВАЖНО:
     *  - async не стартует автоматически, потому что мы в CoroutineStart.LAZY
     *  - блокировка (runBlocking) произойдёт только здесь, в getUuidBlocking()
     * */
    private val uuidDeferred: Deferred<String> = scope.async(
        dispatchersProvider.ioDispatcher,
        start = CoroutineStart.LAZY
    ) {
        // A stored value that decrypts to an empty string counts as absent.
        val cashedUuid = context.deviceInfoDataStore.data.map { prefs ->
            prefs[uuidKey]?.let { encrypted ->
                cipherTransform.decrypt(encrypted).takeIf { it.isNotEmpty() }
            }
        }.first()

        cashedUuid ?: generateAndSaveUuid()
    }

    private suspend fun generateAndSaveUuid(): String {
        val platformUuid = readPlatformUuid() ?: java.util.UUID.randomUUID().toString()

        val packageName = "com.example.mobileapp"

        // nameUUIDFromBytes is deterministic, so the same platform UUID yields the same result;
        // the random fallback does not.
        val raw = platformUuid + packageName
        val generatedUuid = java.util.UUID
            .nameUUIDFromBytes(raw.toByteArray())
            .toString()

        // Saved encrypted so that the next process launch reads it back instead of generating a
        // new one.
        context.deviceInfoDataStore.edit { prefs ->
            prefs[uuidKey] = cipherTransform.encrypt(generatedUuid)
        }

        return generatedUuid
    }

    /**
     * Блокирующее получение deviceUuid.
     * */
    fun getUuidBlocking(): String {
        return runBlocking {
            uuidDeferred.await()
        }
    }
}
