package app.bannertext

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The type picks the effect: 0 to 2 set scaleX, 3 and 4 set alpha, and any other type returns a
 * horizontal IntOffset. For types 0 to 4, p1 must be a GraphicsLayerScope or the cast throws.
 */
class StateLayerLambda(val state: State<Number>, val type: Int) :
    (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (type) {
            0, 1, 2 -> {
                (p1 as GraphicsLayerScope).scaleX = state.value.toFloat()
                Unit
            }
            3, 4 -> {
                (p1 as GraphicsLayerScope).alpha = state.value.toFloat()
                Unit
            }
            // horizontal offset only
            else -> IntOffset(state.value.toFloat().roundToInt(), 0)
        }

    }

}
