/*
 * Shows a loading state as one small circular spinner placed near the top and centred across the
 * available width, with no parameters or state.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.theme.progressIndicatorColor

@Composable
internal fun CardsLoading() {
    val colors = MaterialTheme.colors
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before the size modifiers, so the 32dp top gap lies outside the 32dp
        // square and the indicator takes 64dp of height in total. The column wraps that height
        // because it has no height modifier of its own.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(top = 32.dp)
                .height(32.dp)
                .width(32.dp)
                .align(Alignment.CenterHorizontally),
            color = colors.progressIndicatorColor,
            strokeWidth = 4.dp,
        )
    }
}
