package sellatec.feature.payments.impl.presentation.bank_card_list

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Vertical drag handler: marks dragging, consumes the change and moves [offset]
 * by the drag amount, kept within -[maxOffset]..0.
 */
internal fun sheetDragHandler(
    maxOffset: Float,
    dragging: MutableState<Boolean>,
    offset: MutableFloatState
): (PointerInputChange, Float) -> Unit = { change, dragAmount ->
    dragging.value = true
    change.consume()
    offset.floatValue = (offset.floatValue + dragAmount).coerceIn(-maxOffset, 0f)
}
