/*
 * Converts StorePreferences to and from the bytes of a DataStore file, as encrypted JSON. readFrom
 * reads the whole stream as text, decrypts it with CipherTransform, then decodes the JSON. writeTo
 * does the same in reverse: it encodes, encrypts and writes the result. Encryption and decryption
 * go through the same injected CipherTransform, so they must be inverses for stored data to read
 * back.
 */
package sellatec.core.data_store.impl.data

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.data_store.api.domain.models.RemoteFeatureFlagsData
import sellatec.core.data_store.api.domain.models.StorePreferences

class PreferencesSerializer @Inject constructor(
    private val cipherTransform: CipherTransform,
) : Serializer<StorePreferences> {
    override val defaultValue: StorePreferences
        get() = defaultPreferences()

    override suspend fun readFrom(input: InputStream): StorePreferences {
        val json = input.readBytes().decodeToString()
        // Decryption runs outside the try, so only JSON decoding errors fall back to the defaults.
        val decrypted = cipherTransform.decrypt(json)
        return try {
            Json.decodeFromString(
                deserializer = StorePreferences.serializer(),
                string = decrypted
            )
        } catch (e: SerializationException) {
            // Content that does not decode reads as the defaults, and the next write stores values
            // built on them.
            defaultPreferences()
        }
    }

    override suspend fun writeTo(
        t: StorePreferences,
        output: OutputStream
    ) {
        val json = Json.encodeToString(StorePreferences.serializer(), t)
        val encrypted = cipherTransform.encrypt(json).encodeToByteArray()

        output.use { outputStream ->
            outputStream.write(encrypted)
        }
    }

    /**
     * Fields not named here take the default values from the StorePreferences constructor.
     */
    private fun defaultPreferences(): StorePreferences = StorePreferences(
        userSessionId = "",
        lastTimeUpdateStations = 0L,
        timerBlockAuth = 0L,
        timerBlockAuthPassword = Pair(0L, 0),
        timerBlockConnectPassword = Pair(0L, 0),
        dayNightMode = DayNightMode.Night,
        lastSentNotificationsToken = "",
        remoteFeatureFlagsData = RemoteFeatureFlagsData()
    )

}
