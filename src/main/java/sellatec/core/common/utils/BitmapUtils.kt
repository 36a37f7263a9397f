package sellatec.core.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.InputStream

object BitmapUtils {
    /** The stream's image re-encoded as JPEG to keep uploads small; other content comes back as read. */
    fun readBytes(stream: InputStream): ByteArray? {
        val bytes = stream.readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bytes
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
    }
}
