/*
 * Paints one decoration into the current draw area, chosen by an integer variant. Every size comes
 * from the scope's own size, and dp values are converted at the scope's density. Variants 1, 2, 6
 * and 7 paint a white-to-cardGradient strip on the bottom edge. Variants 3, 4 and 5 paint a
 * cardBackdrop rounded rectangle that spills past the bounds, 0 paints an outlined circle, and any
 * other value paints a strip on the top edge. Being a DrawScope extension, it can only be called
 * inside a draw phase such as a Canvas or drawBehind block.
 */
package sellatec.feature.charity.impl.presentation.states

import android.graphics.RectF
import androidx.compose.material.Colors
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.badgeFill
import sellatec.core.common.presentation.theme.badgeStroke
import sellatec.core.common.presentation.theme.cardBackdrop
import sellatec.core.common.presentation.theme.cardGradient

/**
 * Background decorations drawn behind charity card elements; [variant] selects the shape.
 */
fun DrawScope.CharityCardDrawer(
    colors: Colors,
    variant: Int,
) {
    when (variant) {
        0 -> {
            // Filled circle with an outline
            drawCircle(
                color = colors.badgeFill,
                radius = 10.dp.toPx(),
            )
            // Both circles use the draw area's default centre. The fill goes first so the outline
            // lies on top. Because a stroke straddles its path, the 2 dp ring covers radii 9 to 11
            // dp.
            drawCircle(
                color = colors.badgeStroke,
                radius = 10.dp.toPx(),
                style = Stroke(width = 2.dp.toPx()),
            )
        }

        1 -> {
            // Gradient strip along the bottom edge
            val gradientHeight = 16.dp.toPx()
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White,
                        colors.cardGradient,
                    )
                ),
                topLeft = Offset(0f, size.height - gradientHeight),
                size = Size(size.width, gradientHeight),
            )
        }

        2 -> {
            // Same strip as variant 1 but 30 dp tall; variants 6 and 7 repeat it unchanged.
            val gradientHeight = 30.dp.toPx()
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White,
                        colors.cardGradient,
                    )
                ),
                topLeft = Offset(0f, size.height - gradientHeight),
                size = Size(size.width, gradientHeight),
            )
        }

        // The offsets of 8 dp at the sides and 6 dp at the top and bottom, with width and height
        // grown by twice each, centre the rectangle on the area. At density 1, a 200 by 60 px area
        // gives corners (-8, -6) and (208, 66). The parts outside the bounds appear only where
        // nothing clips this scope.
        3 -> {
            // Rounded rectangle extending beyond the bounds
            drawRoundRect(
                color = colors.cardBackdrop,
                cornerRadius = CornerRadius(8.dp.toPx()),
                topLeft = Offset(-8.dp.toPx(), -6.dp.toPx()),
                size = Size(size.width + 16.dp.toPx(), size.height + 12.dp.toPx()),
            )
        }

        4 -> {
            drawRoundRect(
                color = colors.cardBackdrop,
                cornerRadius = CornerRadius(8.dp.toPx()),
                topLeft = Offset(-8.dp.toPx(), -6.dp.toPx()),
                size = Size(size.width + 16.dp.toPx(), size.height + 12.dp.toPx()),
            )
        }

        5 -> {
            // Draws through the platform canvas with a framework Paint, whose colour is the packed
            // ARGB int from toArgb. The RectF edges equal the rectangle of variants 3 and 4, with
            // the same 8 dp corner radii.
            drawIntoCanvas { canvas ->
                val paint = Paint().asFrameworkPaint().apply {
                    color = colors.cardBackdrop.toArgb()
                }
                val left = -8.dp.toPx()
                val top = -6.dp.toPx()
                val right = size.width + 8.dp.toPx()
                val bottom = size.height + 6.dp.toPx()
                val ovalRect = RectF(left, top, right, bottom)
                canvas.nativeCanvas.drawRoundRect(ovalRect, 8f.dp.toPx(), 8f.dp.toPx(), paint)
            }
        }

        6 -> {
            val gradientHeight = 30.dp.toPx()
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White,
                        colors.cardGradient,
                    )
                ),
                topLeft = Offset(0f, size.height - gradientHeight),
                size = Size(size.width, gradientHeight),
            )
        }

        7 -> {
            val gradientHeight = 30.dp.toPx()
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White,
                        colors.cardGradient,
                    )
                ),
                topLeft = Offset(0f, size.height - gradientHeight),
                size = Size(size.width, gradientHeight),
            )
        }

        else -> {
            // Gradient strip along the top edge, shade depends on light/dark theme
            val gradientHeight = 12.dp.toPx()
            // Setting endY to the strip height makes the gradient finish at the strip's lower edge
            // rather than run past it. At density 2 the strip is 24 px and fades over exactly
            // those 24 px. The tint chosen by theme is given alpha 0.2 through copy.
            drawRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White,
                        Color(if (colors.isLight) 0xFFDCDCDC else 0xFF0B0B0B).copy(alpha = 0.2f),
                    ),
                    endY = gradientHeight,
                ),
                topLeft = Offset(0f, 0f),
                size = Size(size.width, gradientHeight),
            )
        }
    }
}
