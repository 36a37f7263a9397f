package sellatec.core.common.presentation.full_screen_image_carousel

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.ranges.coerceIn

class GestureTransformHandler(
    val scale: MutableFloatState,
    val offset: MutableState<Offset>,
    val baseOffset: MutableState<Offset>
) : (Offset, Offset, Float, PointerInputChange, List<PointerInputChange>) -> Unit {

    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, change: PointerInputChange, changes: List<PointerInputChange>) {
        // Only multi-touch gestures zoom and move the content
        if (changes.size > 1) {
            val oldScale = scale.floatValue
            // Pinching out stops at the original size and pinching in stops at 3x.
            scale.floatValue = (scale.floatValue * zoom).coerceIn(1f..3f)

            // The content point under the fingers stays under them. Example: offset 0, centroid 100 px
            // right of center, scale from 1 to 2 and no pan give an offset of (100, 0).
            offset.value = (offset.value + (centroid - baseOffset.value)) * (scale.floatValue / oldScale) -
                ((centroid - baseOffset.value) + pan)
            // One-finger changes are never consumed here, so other detectors still receive them.
            changes.forEach { it.consume() }
        }
    }
}
