package sellatec.feature.map.presentation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import com.yandex.runtime.image.ImageProvider
import ru.telnotro.lukoilmobileapp.R

class TextImageProvider(
    private val resources: Resources,
    private val text: String
) : ImageProvider() {

    /**
     * The id depends only on the text, and MapKit may reuse an image by id, so changing colors or
     * size here needs a changed id too.
     */
    override fun getId(): String {
        return "text_" + text
    }

    override fun getImage(): Bitmap {
        val textToDraw = "+${text}"

        val density = resources.displayMetrics.density
        val scaledDensity = resources.displayMetrics.scaledDensity

        val textPaint = Paint().apply {
            // Text size follows the font scale, but the circle size does not.
            textSize = 15f * scaledDensity
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            isAntiAlias = true
            color = resources.getColor(R.color.text_cluster)
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        val bgPaint = Paint().apply {
            isAntiAlias = true
            color = resources.getColor(R.color.bg_cluster)
        }

        val metrics = textPaint.fontMetrics

        // A 56 dp square; at density 2.0 that is 112 px with radius 56.
        val size = (56f * density).toInt()
        val radius = size / 2f

        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)

            canvas.drawCircle(radius, radius, radius, bgPaint)

            // Centers the glyphs vertically: ascent is negative, so ascent -30 and descent 8 put
            // the baseline 11 px below the middle. size / 2 is integer division.
            canvas.drawText(
                textToDraw,
                radius,
                size / 2 - (metrics.ascent + metrics.descent) / 2,
                textPaint
            )
        }
    }
}
