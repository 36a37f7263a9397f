/*
 * Shows a 24 dp circular progress spinner with a 2 dp stroke, centered in a box that is also sized
 * 24 dp after the caller's modifier.
 */
package sellatec.feature_promo_impl.presentation.redesign.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun PromoLoading(
    modifier: Modifier = Modifier,
) {
    // The 24 dp size is applied after the caller's modifier, so any size constraint the caller
    // sets first takes precedence, and the spinner stays centered within it.
    Box(
        modifier = modifier.size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
        )
    }
}
