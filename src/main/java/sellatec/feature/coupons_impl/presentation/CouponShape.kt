/*
 * Builds a card outline with four rounded corners and a half-circle notch cut into the middle of
 * each side edge. createOutline walks the edge clockwise from the top-left corner, drawing arcs in
 * order: top-left and top-right corners, the right notch, bottom-right and bottom-left corners,
 * then the left notch, and finally close(). Straight lines join each arc to the next. Both values
 * are in pixels, and each corner's bounding box is cornerRadius wide, so the visible corner radius
 * is half of it: CouponItem's 44 dp gives 22 dp corners.
 */
package sellatec.feature.coupons_impl.presentation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Форма купона*/
class CouponShape(
    private val cornerRadius: Float,
    private val cutoutHeight: Float,
) : Shape {
    /**
     * Density and layoutDirection go unused because sizes arrive in pixels and the shape is
     * left-right symmetric. Corners and notches stay apart only while height ≥ cornerRadius +
     * cutoutHeight; CouponItem's 178 dp against 60 dp meets this.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path().apply {
            reset()
            // The r×r box makes this quarter circle run from (0, r/2) to (r/2, 0); with r = 88 px,
            // that is (0, 44) to (44, 0).
            arcTo(
                rect = Rect(
                    offset = Offset(0f, 0f),
                    size = Size(cornerRadius, cornerRadius)
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Half the notch diameter: the notch circles are centered on the side edges, so they
            // reach this far inward.
            val spaceToCutoutStart = cutoutHeight / 2f

            // A straight top edge joins in first; this arc then ends at (width, r/2).
            arcTo(
                rect = Rect(
                    offset = Offset(size.width - cornerRadius, 0f),
                    size = Size(cornerRadius, cornerRadius)
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            val centerY = size.height / 2f
            // With height 356 px and cutoutHeight 32 px, cutoutTop is 162 and the notch spans y
            // 162 to 194, centered on 178.
            val cutoutTop: Float = centerY - cutoutHeight / 2f
            // вырез на правой стороне
            arcTo(
                rect = Rect(
                    offset = Offset(size.width - spaceToCutoutStart, cutoutTop),
                    size = Size(cutoutHeight, cutoutHeight)
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )
            // The negative sweep above runs from the notch top (width, 162) through its inmost
            // point (width − 16, 178) to its bottom (width, 194), so the notch cuts into the
            // shape.
            arcTo(
                rect = Rect(
                    offset = Offset(size.width - cornerRadius, size.height - cornerRadius),
                    size = Size(cornerRadius, cornerRadius)
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            // After the straight bottom edge, this ends at (0, height − r/2). The left notch that
            // follows mirrors the right one, running bottom to top through (cutoutHeight/2,
            // centerY).
            arcTo(
                rect = Rect(
                    offset = Offset(0f, size.height - cornerRadius),
                    size = Size(cornerRadius, cornerRadius)
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )
            // вырез на левой стороне
            arcTo(
                rect = Rect(
                    offset = Offset(-cutoutHeight / 2f, cutoutTop),
                    size = Size(cutoutHeight, cutoutHeight)
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )
            // Draws the left edge from the notch top back up to the start point (0, r/2).
            close()
        }
        // Card draws its background and clips its content with this path.
        return Outline.Generic(path)
    }
}
