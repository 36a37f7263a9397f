package sellatec.feature_promo_impl.presentation.snippet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Horizontal row of shimmer placeholders shown while promo snippets load.
@Composable
internal fun BoxWithConstraintsScope.ShimmerRowContent(
    width: Float,
    height: Float,
    count: Int
) {
    // Keyed on width, height and count, so the builder is rebuilt when any of them changes and
    // the placeholders follow the current size.
    val content = remember(width, height, count) { ShimmerRowListBuilder(width, height, count) }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}
