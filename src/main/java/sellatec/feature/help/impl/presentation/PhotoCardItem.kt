/*
 * Shows a 124dp rounded, center-cropped thumbnail of the image at the given Uri, with a cancel
 * icon drawn over its top-right corner. The whole box, icon included, calls the same onClick.
 */
package sellatec.feature.help.impl.presentation

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import sellatec.core.common.presentation.modifier.clickableNonIndication
import ru.telnotro.lukoilmobileapp.R

@Composable
fun PhotoCardItem(
    uri: Uri,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    // The click modifier sits on the box rather than the icon, so taps anywhere on the item reach
    // onClick. There is no separate handler for the cancel icon.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clickableNonIndication(onClick = onClick),
    ) {
        // Coil loads the Uri through a request built with the current composition's context. Crop
        // fills the square, and clip rounds the corners after sizing.
        AsyncImage(
            modifier = Modifier
                .align(Alignment.Center)
                .size(124.dp)
                .clip(RoundedCornerShape(16.dp)),
            model = ImageRequest.Builder(context = context)
                .data(uri)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // Declared after the image, so it draws on top, inset 10dp from the top and end edges.
        Image(
            painter = painterResource(id = R.drawable.ic_cancel),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp)
        )
    }
}
