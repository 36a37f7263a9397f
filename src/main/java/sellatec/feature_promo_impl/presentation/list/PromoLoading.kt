/*
 * Loading skeleton shown before any promo data exists: three shimmer cards in a scrolling column.
 * Its spacing mirrors PromoList, with 16dp at the sides and between cards, a 16dp spacer on top
 * and 8dp below. That way the layout does not jump when the real rows replace it.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.shimmerBrush

@Composable
internal fun PromoLoading(
    modifier: Modifier
) {
    val scrollState = rememberScrollState()
    // One brush is created here and passed to all three cards.
    val gradient = shimmerBrush()
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        repeat(3) {
            PromoShimmerItem(shimmerGradient = gradient)
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
