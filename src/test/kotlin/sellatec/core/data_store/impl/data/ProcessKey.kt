package sellatec.core.data_store.impl.data

import android.content.Context
import java.io.File

/**
 * A CipherTransform whose key lasts for the whole test JVM, as the Android key store's does on a device.
 * Robolectric gives each test fresh app files (where CipherTransform keeps its key without a key store)
 * while process-wide DataStores keep what earlier tests encrypted.
 */
fun processCipher(context: Context): CipherTransform {
    File(context.noBackupFilesDir, "data_store_key").apply { if (!exists()) writeBytes(ByteArray(32) { it.toByte() }) }
    return CipherTransform(context)
}
