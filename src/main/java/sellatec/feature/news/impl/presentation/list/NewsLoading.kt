/*
 * Shows a fixed set of three skeleton cards in a vertically scrollable column while the news
 * loads. They use the same side margins and 16dp gaps as the list.
 */
package sellatec.feature.news.impl.presentation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
internal fun NewsLoading(modifier: Modifier) {
    // A single brush is created here and passed to every skeleton card, so all three paint the
    // same gradient.
    val gradient = shimmerBrush()
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // spacedBy also adds its 16dp after this spacer, so the first skeleton starts 32dp from
        // the top. At the bottom, the 16dp gap plus the 8dp spacer leaves 24dp after the last
        // card.
        Spacer(modifier = Modifier.height(16.dp))
        // The count is fixed at three and does not depend on how many items will load.
        repeat(3) {
            NewsItemShimmer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                gradient = gradient,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
