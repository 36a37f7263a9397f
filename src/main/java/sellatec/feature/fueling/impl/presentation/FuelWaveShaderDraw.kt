/*
 * Draw callback that positions a wave shader from two animated values and fills a circle with the
 * paint. Each call rebuilds the Matrix with setScale, which replaces its earlier contents, then
 * postTranslate, and stores it as the shader's local matrix. The same Matrix and Shader objects
 * are therefore changed in place. Both states must hold Number values, or the cast throws.
 */
package sellatec.feature.fueling.impl.presentation

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope

class FuelWaveShaderDraw(
    val shaderMatrix: Matrix,
    val level: Float,
    val shader: Shader,
    val paint: Paint,
    val scaleState: State<*>,
    val offsetState: State<*>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val canvas: Canvas = drawContext.canvas
            val height = size.height
            val width = size.width
            val canvasCenterX = size.width / 2f
            val canvasCenterY = size.height / 2f
            val canvasCenter = Offset(canvasCenterX, canvasCenterY)
            shaderMatrix.apply {
                // Stretches the wave around the resting liquid line and scrolls it horizontally
                setScale(
                    1f,
                    (scaleState.value as Number).toFloat() / 0.3f,
                    0f,
                    height * 0.55f
                )
                // With height 100, level 0.55 leaves the line at y 55, and level 0.8 shifts it up
                // 25 to y 30. An offset of 0.5 moves the wave by half the width.
                postTranslate(
                    (offsetState.value as Number).toFloat() * width,
                    (0.55f - level) * height
                )
            }
            shader.setLocalMatrix(shaderMatrix)
            canvas.drawCircle(canvasCenter, size.height / 2f, paint)
        }
    }
}
