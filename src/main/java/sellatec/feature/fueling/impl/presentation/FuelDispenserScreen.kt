/*
 * Shows the station's fuel points as a grid and, after an available point is tapped, passes the
 * session, station and point on through navigationFuel. All data comes from FuelDispenserViewModel
 * state: stationInfo decides whether anything is drawn, uiState supplies the points, and
 * errorCount drives the exit to the error screen. A tap writes the point into selectedFuelPoint,
 * and a snapshotFlow collector watches that state. The collector clears the selection and the
 * stored point number before it navigates, and FuelPointItem draws each tile.
 */
package sellatec.feature.fueling.impl.presentation

import android.view.SoundEffectConstants
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.filterNotNull
import sellatec.core.common.presentation.theme.backgroundColor
import sellatec.core.common.presentation.theme.fuelPointSelectedColor
import sellatec.core.common.presentation.theme.selectedFuelPointColor
import sellatec.core.common.presentation.theme.subtitleColor
import sellatec.core.common.presentation.theme.titleColor
import sellatec.core.common.presentation.toolbar.ToolbarWithImage
import sellatec.feature.fueling_stepper.impl.presentation.FuelingProgress
import ru.telnotro.lukoilmobileapp.R

@Composable
fun FuelDispenserScreen(
    navigationBack: () -> Unit,
    navigationError: () -> Unit,
    navigationFuel: (
        fuelSessionId: String?,
        stationId: String?,
        fuelingPointNumber: String?,
        nameNumber: String?,
    ) -> Unit,
    viewModel: FuelDispenserViewModel = hiltViewModel(),
) {
    val colors = MaterialTheme.colors
    val view = LocalView.current
    // Keeps the state object taken on first composition, which is the one the collector below
    // observes.
    val selectedFuelPoint = remember { viewModel.selectedFuelPoint }

    // The system back handler and the toolbar icon both call resetToStopped before navigationBack.
    BackHandler {
        viewModel.resetToStopped(); navigationBack()
    }

    // Keyed on the count, so the block runs again each time the count changes. Values 0 to 2 do
    // nothing, and at 3 or more the screen leaves for the error screen and then resets.
    LaunchedEffect(viewModel.errorCount.value) {
        if (viewModel.errorCount.value >= 3) {
            navigationError()
            viewModel.resetToStopped()
        }
    }

    // Navigates to fueling once a fuel point has been chosen
    LaunchedEffect(Unit) {
        // snapshotFlow skips values equal to the last one, so setting the state back to null after
        // each emission lets a later tap on the same point fire again. filterNotNull drops that
        // null.
        snapshotFlow { selectedFuelPoint.value }
            .filterNotNull()
            .collect { fuelPoint ->
                viewModel.fuelingPointNumber = null
                // The point number is cleared on both the view model property and the saved-state
                // entry, so neither keeps the previous number after this navigation.
                viewModel.savedStateHandle.remove<String>("fuelingPointNumber")
                viewModel.selectedFuelPoint.value = null
                // The point's number goes to fuelingPointNumber and its id goes to nameNumber, in
                // the callback's parameter order.
                navigationFuel(
                    viewModel.fuelSessionId.value,
                    viewModel.stationId.value,
                    fuelPoint.number.toString(),
                    fuelPoint.id,
                )
            }
    }

    Column(
        modifier = Modifier
            .background(backgroundColor(colors))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Until station info is present, only the empty background column is drawn. The !! reads
        // below depend on this check.
        if (viewModel.stationInfo.value != null) {
            ToolbarWithImage(
                title = viewModel.stationInfo.value!!.name,
                onNavigationIconClick = { viewModel.resetToStopped(); navigationBack() },
                onImageClick = {},
            )
            FuelingProgress(targetPos = 1)
            Text(
                stringResource(R.string.choose_fuel_point),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                color = titleColor(colors),
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                letterSpacing = 0.15.em
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                text = viewModel.stationInfo.value!!.address,
                color = subtitleColor(colors),
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                letterSpacing = 0.15.em
            )

            // Adaptive cells fit as many columns of at least 76dp as the width allows and share
            // out the space left over. On a 360dp-wide screen, 360 − 24dp padding = 336dp, which
            // gives 4 columns of 84dp. Each tile is then padded by 6dp and kept square.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 76.dp),
                contentPadding = PaddingValues(12.dp),
            ) {
                // The tile's selected flag comes from isAvailable, so unavailable points are drawn
                // grey and ignore taps. A tap plays the click sound and then sets the selection
                // through FuelDispenserLogAction, called with this view model and 0.
                items(viewModel.uiState.value.fuelDispenserList) { fuelPoint ->
                    FuelPointItem(
                        modifier = Modifier
                            .padding(6.dp)
                            .aspectRatio(1f),
                        title = fuelPoint.number.toString(),
                        selected = fuelPoint.isAvailable,
                        onFuelPointClick = {
                            view.playSoundEffect(SoundEffectConstants.CLICK)
                            FuelDispenserLogAction(viewModel, { viewModel.selectedFuelPoint.value = fuelPoint }, 0).invoke()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Draws one square tile, where selected means the tile can be tapped. Pressing such a tile scales
 * it to 1.1 and switches it to selectedFuelPointColor with white text. Other tiles keep fixed
 * greys for light and dark themes. The callback receives the tile's title.
 */
@Composable
internal fun FuelPointItem(
    modifier: Modifier,
    title: String,
    selected: Boolean,
    onFuelPointClick: (String) -> Unit,
) {
    val colors = MaterialTheme.colors
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // The ripple indication is turned off, so press feedback comes only from this scale and the
    // colour change below. Both read the shared interactionSource.
    val scale = animateFloatAsState(
        targetValue = if (isPressed.value && selected) 1.1f else 1f,
        label = "FloatAnimation"
    )

    // clickable stays enabled even for unavailable tiles, so their presses still reach the
    // interaction source. The selected checks in onClick and in the scale keep those presses from
    // having any effect.
    Box(
        modifier = modifier
            .scale(scale.value)
            .clickable(
                indication = null,
                interactionSource = interactionSource,
                onClick = { if (selected) onFuelPointClick(title) },
            )
            .background(
                color = when {
                    selected -> {
                        if (isPressed.value) {
                            selectedFuelPointColor
                        } else {
                            fuelPointSelectedColor(colors)
                        }
                    }

                    else -> Color(if (colors.isLight) 0xFFF8F8F8 else 0xFF141414)
                },
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(1f),
            text = title,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                color = when {
                    selected -> {
                        if (isPressed.value) {
                            Color.White
                        } else {
                            Color(if (colors.isLight) 0xFF121212 else 0xFFF0F0F0)
                        }
                    }

                    else -> {
                        Color(if (colors.isLight) 0xFFCCCCCC else 0xFF3F3F3F)
                    }
                },
                fontSize = 20.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.15.em
            )
        )
    }
}
