/*
 * Shows a single circular progress indicator, coloured from the current theme, in a column that
 * fills the available space. It takes no parameters and holds no state.
 */
package sellatec.feature.help.impl.presentation.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.theme.progressIndicatorColor

@Composable
internal fun showCardInfoLoading() {
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 32dp top padding is part of the centred child's 64dp height, so the 32dp spinner's
        // centre lands 16dp below the column's vertical centre.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(32.dp)
                .align(Alignment.CenterHorizontally),
            color = progressIndicatorColor(colors),
            strokeWidth = 4.dp
        )
    }
}
