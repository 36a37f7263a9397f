/*
 * Shows a promo section for the screen. MtsScreen reads the view model's uiState and picks what to
 * draw: a gradient placeholder while the status is Loading, or MtsPromo with a title and image on
 * Success. Tapping the image calls the view model's onImageClick. A bottom sheet is shown on its
 * own, driven by the view model's enabled flow rather than by the status.
 */
package sellatec.feature.mts.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.compose.AsyncImage
import sellatec.core.common.utils.openUrl
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.primaryText
import sellatec.feature.mts.impl.presentation.MtsViewModel.UiState

/**
 * Lays out a 32dp gap, the title text, a 16dp gap and then the clickable image, all inset 16dp
 * horizontally. The image is loaded through Coil and is cropped to a 24dp rounded shape.
 */
@Composable
fun MtsPromo(
    text: String,
    imageUrl: String,
    onClick: () -> Unit,
) {
    val colors = MaterialTheme.colors
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            modifier = Modifier.fillMaxSize(),
            text = text,
            style = TextStyle(
                color = colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        val listener = object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) = Unit

            override fun onCancel(request: ImageRequest) = Unit

            override fun onError(request: ImageRequest, result: ErrorResult) {
                result.throwable.message
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) = Unit

        }
        // Size.ORIGINAL makes Coil decode the image at its source pixel size instead of the view's
        // bounds. ContentScale.Crop then scales it to fill the clipped area and trims the
        // overflow.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .listener(listener)
            .build()
        AsyncImage(
            model = imageRequest,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(24.dp))
                .clickableNonIndication(onClick = onClick),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
internal fun MtsScreen(
    gradient: Brush,
    viewModel: MtsViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val view = LocalView.current
    // remember keeps the holder from the first composition across recompositions. The when block
    // and the sheet lambdas read its current value each time they run.
    val uiState = remember { viewModel.uiState }
    when (uiState.value.status) {
        UiState.Status.Loading -> LoadingPlaceholder(gradient)
        UiState.Status.Success -> MtsPromo(uiState.value.title, uiState.value.imageMainUrl) {
            viewModel.onImageClick()
        }

        else -> Unit
    }
    // Collecting enabled as Compose state means a change, such as one made by toggle(), recomposes
    // this function and adds or removes the sheet.
    val enabled by viewModel.enabled.collectAsState()
    // The dismiss callback calls toggle(). The action callback reads link only when it is invoked,
    // so it uses the state at click time.
    if (enabled) MtsBottomSheet(
        uiState.value.imageSheetUrl,
        { viewModel.toggle() },
        { context.openUrl(uiState.value.link) }
    )
}

@Composable
fun LoadingPlaceholder(gradient: Brush) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(32.dp))
        // The padding comes before the background, so the gradient is drawn inside the 16dp
        // horizontal inset rather than edge to edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .height(170.dp)
                .padding(horizontal = 16.dp)
                .background(gradient, RoundedCornerShape(24.dp))
        )
    }
}
