/*
 * Shows the empty state of a list, starting 68dp below the top of its parent. The image takes 45%
 * of the width, followed by a 24dp gap and the title. The title is centred, with 44dp insets on
 * each side.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.primaryText

/**
 * Empty list: the icon over a centred title.
 */
@Composable
internal fun EmptyList(title: String, iconId: Int) {
    Column(Modifier.fillMaxWidth().padding(top = 68.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // contentDescription is null, so accessibility services skip the image and the title
        // carries the meaning.
        Image(painterResource(iconId), contentDescription = null, modifier = Modifier.fillMaxWidth(0.45f))
        Spacer(Modifier.height(24.dp))
        // The title can wrap to several lines, each centred, with a 22sp line height.
        Text(
            title,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 44.dp),
            style = TextStyle(color = MaterialTheme.colors.primaryText, fontSize = 16.sp, textAlign = TextAlign.Center, lineHeight = 22.sp),
        )
    }
}
