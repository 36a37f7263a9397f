package sellatec.feature.map.presentation.map_point_details

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class SheetHeightCollector(
    private val sheetHeight: MutableIntState,
    private val progress: MutableFloatState,
) : FlowCollector<Int> {
    /**
     * Offset 0 gives 0.35, half the height gives 0.2, and the full height gives 0.05. For example,
     * height 1000 and offset 250 give 0.275. A height of 0 yields infinity or NaN.
     */
    override suspend fun emit(value: Int) {
        // Calculate progress based on offset and half of the measured sheet size
        val halfHeight = sheetHeight.intValue / 2f
        val horizontalStop = (1 - (value / halfHeight))
        progress.floatValue = horizontalStop * 0.15f + 0.2f
    }
}
