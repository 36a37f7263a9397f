/*
 * Draws a loading placeholder shaped like a partner tile: a sizeDp square with 24.dp corners, then
 * an 8.dp gap, then a title bar of the same width. Both blocks are painted with one brush from
 * shimmerBrush().
 */
package sellatec.feature.partners_impl.presentation.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import sellatec.core.common.presentation.shimmerBrush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun PartnersSnippetShimmer(
    modifier: Modifier,
    sizeDp: Dp,
) {
    BoxWithConstraints(modifier) {
        ShimmerBlocks(
            sizeDp = sizeDp,
            gradient = shimmerBrush()
        )
    }
}

/**
 * The brush comes in as a parameter, so both blocks paint with the same gradient that the caller
 * supplies.
 */
@Composable
internal fun ShimmerBlocks(
    sizeDp: Dp,
    gradient: Brush,
) {
    // The density is needed to turn 32.sp into dp. At font scale 1.0 this gives 32.dp, and at 1.5
    // it gives 48.dp.
    val density = LocalDensity.current

    Column {
        Box(
            Modifier
                .size(sizeDp)
                .background(gradient, RoundedCornerShape(24.dp))
        )

        // This uses the same 8.dp gap as the real tile, so the title placeholder sits where the
        // title will appear.
        Spacer(Modifier.height(8.dp))

        // Title placeholder height scales with the font size.
        Box(
            Modifier
                .width(sizeDp)
                .height(with(density) { 32.sp.toDp() })
                .background(gradient, RoundedCornerShape(12.dp))
        )
    }
}
