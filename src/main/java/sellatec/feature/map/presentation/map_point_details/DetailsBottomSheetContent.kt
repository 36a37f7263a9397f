/*
 * Returns a column-scoped composable for a bottom sheet that shows a station's details with a row
 * of action buttons laid over them. A launched effect watches the sheet's offset through
 * snapshotFlow and writes it into the two caller-owned states. Before the sheet is laid out,
 * requireOffset throws, so that case becomes null and is filtered out. The button row reads the
 * integer offset to shift itself by containerHeight minus the sheet offset while the sheet is
 * visible. It also reports its measured height back through actionsHeight.
 */
package sellatec.feature.map.presentation.map_point_details

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filterNotNull

// Content of the station details ModalBottomSheet.
@OptIn(ExperimentalMaterial3Api::class)
fun detailsBottomSheetContent(
    sheetState: SheetState,
    sheetOffset: MutableIntState,
    rawSheetOffset: MutableFloatState,
    station: PetrolStationUiData,
    onCloseClick: () -> Unit,
    onMoreInfoClick: () -> Unit,
    containerHeight: Int,
    showActions: Boolean,
    onAddCarClick: () -> Unit,
    context: Context,
    onFavoritesClick: () -> Unit,
    onAction: (String) -> Unit,
    actionsHeight: MutableIntState,
): @Composable ColumnScope.() -> Unit = {
    LaunchedEffect(Unit) {
        // Tracks the sheet position once it has been laid out.
        snapshotFlow { runCatching { sheetState.requireOffset() }.getOrNull() }
            .filterNotNull()
            .collect { offset ->
                rawSheetOffset.floatValue = offset
                // The exact float and a rounded int are both kept; the int drives the pixel offset
                // of the action buttons below.
                sheetOffset.intValue = offset.roundToInt()
            }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.BottomEnd
    ) {
        PetrolStationPointContent(
            modifier = Modifier.fillMaxSize(),
            data = station,
            onClickAboutEctoButton = { onCloseClick() },
            onClickReviewButton = { onMoreInfoClick() }
        )
        // Declared after the content, so the Box draws it on top of the details.
        ActionButtons(
            modifier = Modifier
                .fillMaxWidth()
                .offset {
                    // Read inside the offset lambda, so a new sheet offset re-places the row
                    // without recomposing it. Example: containerHeight 2000 and sheet offset 1200
                    // push the row down 800 px; while the sheet is hidden the shift is 0.
                    IntOffset(
                        0,
                        if (sheetState.isVisible) containerHeight - sheetOffset.intValue else 0
                    )
                }
                .onSizeChanged { actionsHeight.intValue = it.height },
            stationId = station.id,
            isFavorite = station.isFavorite,
            isEnabled = station.fuelingEnable,
            isFuelingEnabled = showActions,
            onUnavailableFueling = onAddCarClick,
            onClickShowRouteButton = remember(station, context) {
                // Kind 1 makes the invoker open a route to this station; keying remember on
                // station and context reuses one instance until either changes.
                PointActionInvoker(
                    kind = 1,
                    payload = station,
                    host = context
                )
            },
            onClickFavoriteButton = onFavoritesClick,
            onClickFuelingButton = onAction,
        )
    }
}
