/*
 * Renders a centered error illustration, an optional bold title and a message, stacked in a
 * column. The image, title and message default to app resources read at composition, so callers
 * can swap any of them for custom content. The image is sized from the screen width, not from the
 * column's own width.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import ru.telnotro.lukoilmobileapp.R

@Composable
fun ServiceErrorPlaceholder(
  modifier: Modifier = Modifier,
  painter: Painter = drawablePainterResource(R.drawable.ic_service_error),
  title: String = stringResource(id = R.string.service_error_title),
  message: String = stringResource(id = R.string.service_error_message)
) {
  val colors = MaterialTheme.colors
  // Screen width of the current configuration in dp, read through LocalConfiguration so the image
  // resizes when it changes.
  val screenWidth = LocalConfiguration.current.screenWidthDp

  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(
        horizontal = 24.dp,
        vertical = 16.dp
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // A square half the screen width: on a 360 dp wide screen the image is 180 by 180 dp, and
    // ContentScale.Fit keeps its aspect ratio inside that square.
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.size((screenWidth * .5f).dp),
      contentScale = ContentScale.Fit
    )

    Spacer(modifier = Modifier.height(24.dp))

    // An empty title drops both the title and its 8 dp spacer, so the message follows the 24 dp
    // gap under the image directly.
    if (title.isNotEmpty()) {
      Text(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        style = TextStyle(
          color = colors.primaryText,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
          lineHeight = 22.sp
        )
      )

      Spacer(modifier = Modifier.height(8.dp))
    }

    // The message is always drawn, even when empty.
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = message,
      style = TextStyle(
        color = colors.secondaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
      )
    )
  }
}
