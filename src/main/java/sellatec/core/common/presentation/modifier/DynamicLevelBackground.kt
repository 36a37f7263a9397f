package sellatec.core.common.presentation.modifier

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import sellatec.core.common.presentation.shimmerBrush

/** A loading placeholder in [shape]: translucent white on the coloured card levels 2 to 6, the shimmer elsewhere. */
fun Modifier.placeholderShimmer(level: Int?, shape: Shape) = composed {
    if ((level ?: 0) in 2..6) background(Color.White.copy(alpha = 0.3f), shape) else background(shimmerBrush(), shape)
}
