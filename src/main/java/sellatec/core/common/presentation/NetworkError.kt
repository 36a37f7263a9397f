/*
 * Fills the available space with the background colour and shows NetworkErrorPlaceholder centred
 * vertically, with an optional retry button below it. The column scrolls when its content is
 * taller than the space. A bottom gap of the given height stays outside the scrolling area.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.theme.backgroundColor
import ru.telnotro.lukoilmobileapp.R

@Composable
@JvmName("NetworkError")
fun NetworkError(
    height: Dp = 24.dp,
    onRetry: (() -> Unit)? = null
) {
    with(MaterialTheme.colors) {
        // BoxWithConstraints provides maxHeight, which sets the column's minimum height.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Background comes before padding, so it also covers the bottom gap. Padding comes
            // before verticalScroll, so the gap does not scroll.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor, RectangleShape)
                    .padding(bottom = height)
                    .verticalScroll(rememberScrollState())
                    .heightIn(min = (maxHeight - height).coerceAtLeast(0.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The two equal spacers put the placeholder halfway between the top and the
                // button, or halfway down the column when there is no button.
                Spacer(modifier = Modifier.weight(1f))

                NetworkErrorPlaceholder()

                Spacer(modifier = Modifier.weight(1f))

                // Without onRetry, no button is shown.
                onRetry?.let {
                    strokeButton(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        text = stringResource(R.string.retry),
                        onClick = it
                    )
                }
            }
        }
    }
}
