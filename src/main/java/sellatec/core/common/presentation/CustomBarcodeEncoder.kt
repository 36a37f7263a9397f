/*
 * Turns a string into a QR code bitmap with caller-chosen foreground and background colours.
 * encode asks ZXing for a bit matrix with a zero quiet-zone margin, copies it row by row into an
 * ARGB pixel array and loads that array into a new bitmap.
 */
package sellatec.core.common.presentation

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Renders contents as a QR code bitmap without a margin, using [onColor] for set modules and [offColor] otherwise.
 */
class CustomBarcodeEncoder(
    private val offColor: Int,
    private val onColor: Int
) {

    fun encode(
        contents: String,
        width: Int,
        height: Int
    ): Bitmap {
        val format = BarcodeFormat.QR_CODE

        // Any failure other than WriterException is wrapped in a WriterException, so callers
        // handle only one exception type.
        val bitMatrix = try {
            MultiFormatWriter().encode(
                contents,
                format,
                width,
                height,
                mapOf(
                    EncodeHintType.MARGIN to 0
                )
            )
        } catch (e: WriterException) {
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }

        // The matrix's own size is used rather than the requested size, because ZXing can return a
        // larger matrix when the code needs more modules.
        val widthInput = bitMatrix.width
        val heightInput = bitMatrix.height
        val pixels = IntArray(widthInput * heightInput)

        for (y in 0 until heightInput) {
            // In this row-major layout, pixel (x, y) sits at y times width plus x. For example, on
            // a 200-wide matrix, (3, 2) is index 403, which matches the stride given to setPixels.
            val offset = y * widthInput
            for (x in 0 until widthInput) {
                pixels[offset + x] = if (bitMatrix[x, y]) onColor else offColor
            }
        }

        val bitmap = Bitmap.createBitmap(widthInput, heightInput, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, widthInput, 0, 0, widthInput, heightInput)
        return bitmap
    }
}
