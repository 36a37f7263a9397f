/*
 * Detects drag and pinch gestures, reporting pan and zoom for each event only after the
 * accumulated movement passes the touch slop. Each gesture starts at the first down and follows
 * one tracked pointer while fingers stay pressed. It ends when all fingers are lifted or any
 * change is consumed, and the end callback then gets the last tracked change.
 */
package sellatec.core.common.presentation.full_screen_image_carousel

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny

import kotlin.math.abs

suspend fun PointerInputScope.detectCustomTransformGestures(
    pass: PointerEventPass = PointerEventPass.Main,
    onGesture: (PointerInputChange) -> Unit =  {},
    onTransformation: (
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        change: PointerInputChange,
        changes: List<PointerInputChange>
    ) -> Unit,
    onGestureEnd: (PointerInputChange) -> Unit
) {
    awaitEachGesture {
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        // Consumed downs are accepted too, so a gesture begins even if another handler already
        // took the first touch.
        var change = awaitFirstDown(requireUnconsumed = false, pass = pass)
        onGesture(change)

        var ptr = change.id

        do {
            val event = awaitPointerEvent(pass = pass)
            // If any change is consumed elsewhere, nothing is reported for this event and the loop
            // stops.
            val canceled = event.changes.fastAny { it.isConsumed }
            if (!canceled) {
                // Keeps following the same pointer id, and switches to the first change if that
                // pointer is missing from the event.
                val otherPointerChange = event.changes.firstOrNull { it.id == ptr }
                change = otherPointerChange ?: event.changes.first()
                ptr = change.id
                val zoomChange = event.calculateZoom()
                val panChange = event.calculatePan()
                // Transformations are reported only once zoom or pan has exceeded the touch slop
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    pan += panChange
                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    // Zoom is turned into a distance: a 1.1 zoom over a 200px centroid size counts
                    // as 20px of motion.
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    val panMotion = pan.getDistance()
                    if (zoomMotion > touchSlop ||
                        panMotion > touchSlop
                    ) {
                        pastTouchSlop = true
                    }
                }
                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    // Events with no zoom or pan change are not reported.
                    if (zoomChange != 1f ||
                        panChange != Offset.Zero
                    ) {
                        onTransformation(centroid, panChange, zoomChange, change, event.changes)
                    }
                }
            }
        } while (!canceled && event.changes.fastAny { it.pressed })
        onGestureEnd(change)
    }
}
