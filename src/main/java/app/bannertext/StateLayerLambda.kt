package app.bannertext

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The type picks the effect: 0 to 2 set scaleX, 3 and 4 set alpha, and any other type returns a
 * horizontal IntOffset. For types 0 to 4, arg must be a GraphicsLayerScope or the cast throws.
 */
class StateLayerLambda(val state: State<Number>, val type: Int) :
    (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (type) {
            0, 1, 2 -> {
                (arg as GraphicsLayerScope).scaleX = state.value.toFloat()
                Unit
            }
            3, 4 -> {
                (arg as GraphicsLayerScope).alpha = state.value.toFloat()
                Unit
            }
            // horizontal offset only
            else -> IntOffset(state.value.toFloat().roundToInt(), 0)
        }

    }

}
