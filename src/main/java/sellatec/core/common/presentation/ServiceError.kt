/*
 * Fills the screen with the service error placeholder on the theme background. When a retry
 * callback is given, a full-width stroke button appears below it; passing onRetry as null leaves a
 * message-only screen.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.buttons.strokeButton
import sellatec.core.common.presentation.theme.screenBackground
import ru.telnotro.lukoilmobileapp.R
import androidx.compose.material.MaterialTheme

@Composable
fun ServiceError(
  bottomPadding: Float = 24f,
  onRetry: (() -> Unit)? = null
) {
  val colors = MaterialTheme.colors
  // bottomPadding is a plain Float turned into dp, so the default 24f becomes 24.dp. The padding
  // sits before verticalScroll, so the scrolling content ends that far above the bottom edge.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(
        color = colors.screenBackground,
        shape = RectangleShape
      )
      .padding(bottom = bottomPadding.dp)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Equal weights on this spacer and the one below put the placeholder between them, with the
    // button after the second.
    Spacer(modifier = Modifier.weight(1f))

    ServiceErrorPlaceholder()

    Spacer(modifier = Modifier.weight(1f))

    if (onRetry != null) {
      strokeButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
        text = stringResource(R.string.retry),
        onClick = onRetry
      )
    }
  }
}
