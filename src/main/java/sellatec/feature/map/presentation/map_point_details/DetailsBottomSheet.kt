/*
 * Shows a station's details in a modal bottom sheet while showSheet is true, with a photo drag
 * handle on top and a body built by detailsBottomSheetContent. While the sheet is open, a snapshot
 * flow reads the sheet's vertical offset, and SheetHeightCollector turns it, together with the
 * measured sheet width, into swipeProgress. That value switches the handle between its rounded
 * collapsed look and its square expanded look. The states are remembered here and handed down, so
 * the body, the handle and the collector share the same objects across recompositions.
 */
package sellatec.feature.map.presentation.map_point_details

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filterNotNull

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailsBottomSheet(
    showSheet: Boolean,
    expanded: Boolean,
    station: PetrolStationUiData?,
    onClickFavoriteButton: () -> Unit,
    onClickAboutEktoButton: () -> Unit,
    onClickReviewButton: () -> Unit,
    onUnavailableFueling: () -> Unit,
    onClickFuelingButton: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    val isDarkTheme = isSystemInDarkTheme()
    val context = LocalContext.current
    val density = LocalDensity.current
    // This is the status bar inset height in pixels, which the body receives as its container
    // height.
    val maxOffsetPx = WindowInsets.statusBars.getTop(density)


    // Size of the sheet reported on layout
    val currentSheetWidthDp = remember { mutableIntStateOf(Int.MAX_VALUE) }

    val measuredHeightPx = remember { mutableIntStateOf(0) }

    // Offsets written by the sheet content
    val rawSheetOffset = remember { mutableFloatStateOf(0f) }
    val sheetOffset = remember { mutableIntStateOf(0) }

    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )

    // Starts at 0.2, below the 0.3 threshold, so the handle first appears rounded. The collector
    // maps offset v and width w to (1 - v/(w/2)) * 0.15 + 0.2. With w = 1080, offset 540 gives
    // 0.2, offset 180 gives 0.3 and offset 0 gives 0.35.
    val swipeProgress = remember { mutableFloatStateOf(0.2f) }

    // The corner radius animates to 0 once progress reaches 0.3 and back to 24 below it, using the
    // progress indicator's animation spec.
    val animatedRadius = animateFloatAsState(
        targetValue = if (swipeProgress.floatValue >= 0.3f) 0f else 24f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec, label = "RoundedCornerAnimate"
    )

    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                .onSizeChanged { intSize -> currentSheetWidthDp.intValue = intSize.width }
                .windowInsetsPadding(WindowInsets.statusBars),
            sheetState = sheetState,
            shape = RoundedCornerShape(0.dp),
            containerColor = Color.Transparent,
            dragHandle = {
                ImageDragHandle(
                    modifier = Modifier,
                    urls = station?.imageUrls ?: emptyList(),
                    cornerRadius = animatedRadius.value,
                    isExpanded = swipeProgress.floatValue >= 0.3f,
                )
            },
            properties = ModalBottomSheetProperties(
                isAppearanceLightStatusBars = !isDarkTheme,
                isAppearanceLightNavigationBars = !isDarkTheme
            )
        ) {
            // Keyed on the remembered sheetState, so collection starts when the sheet body enters
            // composition and is cancelled when showSheet turns false. requireOffset throws before
            // the sheet has an offset; runCatching turns that into null, which filterNotNull
            // drops.
            LaunchedEffect(sheetState) {
                snapshotFlow { runCatching { sheetState.requireOffset() }.getOrNull()?.toInt() }
                    .filterNotNull()
                    .collect(SheetHeightCollector(currentSheetWidthDp, swipeProgress))
            }

            // A null station still renders, using a default PetrolStationUiData. The returned
            // content is invoked with the sheet's ColumnScope as receiver.
            detailsBottomSheetContent(
                containerHeight = maxOffsetPx,
                sheetState = sheetState,
                showActions = expanded,
                rawSheetOffset = rawSheetOffset,
                sheetOffset = sheetOffset,
                actionsHeight = measuredHeightPx,
                station = station ?: PetrolStationUiData(),
                onMoreInfoClick = onClickReviewButton,
                onAction = onClickFuelingButton,
                onAddCarClick = onUnavailableFueling,
                onCloseClick = onClickAboutEktoButton,
                onFavoritesClick = onClickFavoriteButton,
                context = context,
            )(this)
        }
    }
}
