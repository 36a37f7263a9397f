/*
 * Shows the shared no-data placeholder centred in all the space this column is given, inside a
 * column that can scroll vertically.
 */
package sellatec.feature.news.impl.presentation.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sellatec.core.common.presentation.NoDataPlaceholder

@Composable
internal fun EmptyListPlaceholder() {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxSize followed by wrapContentSize lets the placeholder measure at its own size and
        // sit centred in the space it claims. Inside verticalScroll the height is unbounded, so
        // only the width fill takes effect.
        NoDataPlaceholder(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(),
        )
    }
}
