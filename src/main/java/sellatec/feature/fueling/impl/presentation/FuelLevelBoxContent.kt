/*
 * Paints a liquid body with a sine-wave top into a bitmap, wraps it in a shader and passes the
 * shader with a raised fill value to FuelLevelCanvas. FuelLevelBoxContent takes the box size from
 * its constraints, and produceState runs createWaveShader. createWaveShader turns that Dp size
 * into pixels and has createBitmap paint the image. Nothing is drawn until the shader exists and
 * the fill is above zero.
 */
package sellatec.feature.fueling.impl.presentation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

@Composable
fun BoxWithConstraintsScope.FuelLevelBoxContent(
    fillFraction: Float,
    liquidColor: Color,
    surfaceColor: Color,
) {
    // maxWidth and maxHeight are Dp values despite the Px names; createWaveShader converts them to
    // pixels with the current density.
    val boxWidthPx = maxWidth
    val boxHeightPx = maxHeight
    val density = LocalDensity.current

    // The shader is rebuilt only when size, liquid color, surface color or density changes. It is
    // null until the producer first runs, and nothing is drawn then.
    val waveShader by produceState<Shader?>(null, boxWidthPx, boxHeightPx, liquidColor, surfaceColor, density) {
        value = createWaveShader(
            density = density,
            liquidColor = liquidColor,
            surfaceColor = surfaceColor,
            height = boxHeightPx,
            width = boxWidthPx
        )
    }

    if (fillFraction > 0f && waveShader != null) {
        // The amplitude grows with the fill level; its additional part is capped at 0.3
        val amplitude = when {
            fillFraction > 0.3f -> 0.3f
            else -> fillFraction
        }
        // Only values above 1 are clamped. Examples: fill 0.2 passes 0.2 + 0.2 = 0.4, fill 0.5
        // passes 0.5 + 0.3 = 0.8, and fill 1.4 passes 1 + 0.3 = 1.3.
        val base =
            if (fillFraction > 1f) 1f
            else fillFraction
        val mutableMainAmplitude: Float = base
        FuelLevelCanvas(
            shader = waveShader!!,
            fillFraction = mutableMainAmplitude + amplitude,
        )
    }
}

private fun createWaveShader(
    density: Density,
    liquidColor: Color,
    surfaceColor: Color,
    height: Dp,
    width: Dp,
): Shader {
    val waveLength: Float = 180f
    val surface = surfaceColor.toArgb()
    val liquid = liquidColor.toArgb()
    // Each side is at least one pixel, since Bitmap.createBitmap rejects a zero width or height.
    val widthPx = with(density) { width.roundToPx() }.coerceAtLeast(1)
    val heightPx = with(density) { height.roundToPx() }.coerceAtLeast(1)

    // REPEAT lets a horizontal translation scroll the wave without gaps. When the shader moves
    // vertically, CLAMP stretches the top row (surface color) upward and the bottom row (liquid
    // color) downward.
    return BitmapShader(
        createBitmap(
            width = widthPx,
            height = heightPx,
            waveLength = waveLength,
            liquid = liquid,
            surface = surface
        ),
        Shader.TileMode.REPEAT,
        Shader.TileMode.CLAMP
    )
}

private fun createBitmap(
    width: Int,
    height: Int,
    waveLength: Float,
    liquid: Int,
    surface: Int,
): Bitmap {
    val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(image)
    canvas.drawColor(surface)
    val paint = android.graphics.Paint().apply { color = liquid }

    // A whole number of waves fits the width, so the repeated shader has no seam
    val waveCount = (width / waveLength).roundToInt().coerceAtLeast(1)
    // For a height of 200, the resting line is at y 110 and the wave runs between y 104 and y 116.
    val liquidLine = height * 0.55f
    val waveHeight = height * 0.03f
    // Each one-pixel column x is filled with liquid from its wave height down to the bottom edge.
    for (x in 0 until width) {
        val y = liquidLine + waveHeight * sin(2.0 * PI * waveCount * x / width).toFloat()
        canvas.drawRect(x.toFloat(), y, x + 1f, height.toFloat(), paint)
    }

    return image
}
