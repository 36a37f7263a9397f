/*
 * Shows pictures loaded from a URL with Coil in Compose. imageFromUrl sizes itself to the loaded
 * picture's width-to-height ratio. imageWithPlaceholder fills a rounded box and shows a
 * background, and optionally a tinted logo or a drawable, until loading succeeds. Both store
 * Coil's state callback in remembered Compose state, so a successful load triggers a recomposition
 * that either changes the layout or drops the placeholder. Image forwards to imageWithPlaceholder
 * with the logo turned off.
 */
package sellatec.core.common.presentation.images

import androidx.compose.ui.unit.Dp
import android.content.Context

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import sellatec.core.common.presentation.theme.imagePlaceholderBackground

import ru.telnotro.lukoilmobileapp.R

@Composable
fun imageFromUrl(modifier: Modifier, url: String, colorFilter: BlendModeColorFilter?) {
    val context: Context = LocalContext.current
    // Starts at 1, so the image is laid out square until the first successful load replaces the
    // ratio.
    var ratio by remember { mutableFloatStateOf(1f) }
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier.aspectRatio(ratio),
        onState = { state ->
            if (state is AsyncImagePainter.State.Success) {
                val s = state.painter.intrinsicSize
                // For a picture with an intrinsic size of 800 by 400 this gives 2, so aspectRatio
                // makes the height half of the width.
                ratio = s.width / s.height
            }
        },
        contentScale = ContentScale.FillWidth,
        colorFilter = colorFilter,
    )
}

/**
 * placeholderSize and cornerRadius are both read as dp; a placeholderSize of zero or less turns
 * the logo off.
 */
@Composable
fun imageWithPlaceholder(
    modifier: Modifier,
    cornerRadius: Float = 4f,
    url: String,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    placeholderSize: Float,
    background: Color = MaterialTheme.colors.imagePlaceholderBackground,
    placeholderColor: Color = if (MaterialTheme.colors.isLight) Color(0xFFF0F0F0) else Color(0xFF606060),
    @DrawableRes placeholderRes: Int? = null
) {
    val ctx = LocalContext.current
    // Remembered per url, so the request is rebuilt only when the url changes.
    val request by remember(url) {
        mutableStateOf(
            ImageRequest.Builder(ctx).data(url).apply {
                // When a drawable is given, Coil shows it both while loading and after a failure,
                // and it replaces the logo drawn below.
                if (placeholderRes != null) {
                    placeholder(placeholderRes)
                    error(placeholderRes)
                }
            }.build()
        )
    }

    // Keyed on url, so a new address starts with no state and the placeholder background comes
    // back.
    var state by remember(url) { mutableStateOf<AsyncImagePainter.State?>(null) }
    val hasImage = state is AsyncImagePainter.State.Success

    // The clip applies to the whole Box, so both the background fill and the loaded picture get
    // rounded corners; the fill is dropped once a Success state arrives.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius.dp))
            .then(if (hasImage) Modifier else Modifier.background(background)),
        contentAlignment = Alignment.Center
    ) {
        // The logo is drawn only while nothing has loaded and no drawable placeholder is set; it
        // sits underneath the AsyncImage, which comes later in the Box.
        if (placeholderSize > 0 && !hasImage && placeholderRes == null) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_image_placeholder_logo),
                contentDescription = null,
                modifier = Modifier.size(placeholderSize.dp),
                colorFilter = ColorFilter.tint(placeholderColor)
            )
        }

        // Every state Coil reports is stored here, and each change recomposes the Box so that
        // hasImage is recomputed.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(1f),
            onState = { s -> state = s },
            contentScale = contentScale,
            alignment = alignment
        )
    }
}

/** The picture at [uri] with [cornerRadius] corners; [placeholderColor] fills its place until it loads. */
@Composable
fun Image(
    modifier: Modifier,
    uri: String,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    cornerRadius: Dp = 0.dp,
    placeholderColor: Color = MaterialTheme.colors.imagePlaceholderBackground,
) = imageWithPlaceholder(modifier, cornerRadius.value, uri, contentScale, alignment, 0f, placeholderColor)
