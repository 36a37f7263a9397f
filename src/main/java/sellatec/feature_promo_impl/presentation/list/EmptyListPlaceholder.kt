/*
 * Shows the no-data placeholder centered in a full-size column for an empty promo list. The column
 * scrolls vertically, so a pull over the empty state still reaches the pull-to-refresh on the
 * parent Box in PromoScreenBase.
 */
package sellatec.feature_promo_impl.presentation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sellatec.core.common.presentation.NoDataPlaceholder

@Composable
internal fun EmptyListPlaceholder() {
    Column(
        modifier = Modifier
            .then(Modifier.fillMaxSize())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxSize followed by wrapContentHeight lets the placeholder keep its own height while
        // it stays centered.
        NoDataPlaceholder(
            modifier = Modifier
                .then(Modifier.fillMaxSize())
                .wrapContentHeight()
        )
    }
}
