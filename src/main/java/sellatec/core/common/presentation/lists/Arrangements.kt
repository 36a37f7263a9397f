package sellatec.core.common.presentation.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

/** Items from the top; the last one sits at the bottom when the content is shorter than the space. */
val lastItemBottomArrangement = object : Arrangement.Vertical {
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        var y = 0
        sizes.forEachIndexed { i, size -> outPositions[i] = y; y += size }
        if (sizes.isNotEmpty()) outPositions[sizes.lastIndex] = maxOf(outPositions[sizes.lastIndex], totalSize - sizes.last())
    }
}

fun listLastItemFillSpaceArrangement() = lastItemBottomArrangement
