/*
 * Shows a full-screen service error: a fixed top gap, a centered 164 dp illustration, then a bold
 * title and a lighter message, both centered with 32 dp side padding.
 */
package sellatec.feature.transaction.impl.presentation.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ru.telnotro.lukoilmobileapp.R

@Composable
fun TransactionsError() {
  val colors = MaterialTheme.colors
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The gap equals the picture's size, so the illustration sits well below the top instead of
    // being vertically centered.
    Spacer(modifier = Modifier.height(164.dp))
    Image(
      painter = sellatec.core.common.presentation.rememberPainterResource(
        id = R.drawable.ic_fueling_error
      ),
      contentDescription = "",
      modifier = Modifier
        .width(164.dp)
        .height(164.dp).align(Alignment.CenterHorizontally),
    )
    // The title gets 24 dp of space above it to separate it from the image. It is centered both as
    // a block and line by line, so wrapped lines stay centered.
    Text(
      text = stringResource(id = R.string.service_error_title),
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(start = 32.dp, end = 32.dp, top = 24.dp),
      color = sellatec.core.common.presentation.theme.titleColor(colors),
      fontSize = 20.sp,
      fontWeight = FontWeight.Bold,
      letterSpacing = 0.15.em,
      textAlign = TextAlign.Center,
      lineHeight = 24.sp,
    )
    // Padding comes before align here, unlike the title, but align only sets parent data, so the
    // result is the same.
    Text(
      text = stringResource(id = R.string.service_error_message),
      modifier = Modifier
        .padding(start = 32.dp, end = 32.dp, top = 12.dp)
        .align(Alignment.CenterHorizontally),
      color = sellatec.core.common.presentation.theme.messageColor(colors),
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      letterSpacing = 0.15.em,
      textAlign = TextAlign.Center,
      lineHeight = 22.sp,
    )
    // Because the column fills its size, this weighted spacer takes the remaining height and keeps
    // the content anchored at the top.
    Spacer(modifier = Modifier.weight(1f))
  }
}
