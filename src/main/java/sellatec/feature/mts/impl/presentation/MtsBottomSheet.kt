/*
 * Shows the banner in a modal bottom sheet with a button laid over it. MtsBottomSheet owns the
 * sheet state and its dismissal, while MtsBottomSheetContent draws the image and the button and
 * reports button taps back up. A tap hides the sheet with animation and calls onClear once the
 * hide ends. The caller's onClick runs right away, without waiting for the hide.
 */
package sellatec.feature.mts.impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.buttonColor
import sellatec.core.common.presentation.theme.sheetColor
import ru.telnotro.lukoilmobileapp.R

///
/// MTS BOTTOM SHEET
///

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MtsBottomSheet(
    bannerUrl: String?,
    onClear: () -> Unit,
    onClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isLightTheme = !isSystemInDarkTheme()

    // Back press and outside taps dismiss the sheet, as do the button and a swipe.
    ModalBottomSheet(
        onDismissRequest = onClear,
        sheetState = sheetState,
        containerColor = MaterialTheme.colors.sheetColor,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        dragHandle = {},
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = true,
            shouldDismissOnClickOutside = true
        )
    ) {
        MtsBottomSheetContent(bannerUrl) {
            // onClick runs as soon as the hide starts. onClear waits until the hide coroutine
            // ends. invokeOnCompletion also fires when the job is cancelled, so onClear still runs
            // if the scope leaves composition during the animation.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onClear() }
            onClick()
        }
    }
}

/**
 * Draws the banner image with the button placed over its bottom edge; the height cap applies only
 * after a load error.
 */
@Composable
fun MtsBottomSheetContent(
    bannerUrl: String?,
    onButtonClick: () -> Unit,
) {
    val context = LocalContext.current
    // Set when the banner fails to load, limits the sheet height
    val isError = rememberSaveable { mutableStateOf(false) }
    // With no error the height is unbounded and follows the fitted image; after an error it is
    // capped at 300 dp.
    Box(
        modifier = Modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .heightIn(max = if (isError.value) 300f.dp else Dp.Unspecified),
        contentAlignment = Alignment.Center
    ) {
        // On failure the placeholder drawable is shown and the listener sets the error flag. A
        // later success clears the flag, and rememberSaveable keeps it when the screen is
        // recreated.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(bannerUrl)
                .error(R.drawable.ic_banner_placeholder)
                .listener(
                    onError = { _, _ -> isError.value = true },
                    onSuccess = { _, _ -> isError.value = false }
                )
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
        // The full-width button is aligned to the bottom of the Box, so it sits on top of the
        // image rather than below it. Its default, pressed and focused elevations are all zero.
        Button(
            shape = RoundedCornerShape(16f.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor
            ),
            onClick = onButtonClick,
            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 16f.dp, end = 16f.dp, bottom = 16f.dp)
        ) {
            Text(
                text = stringResource(R.string.to_connect),
                modifier = Modifier
                    .padding(16f.dp)
            )
        }
    }
}
