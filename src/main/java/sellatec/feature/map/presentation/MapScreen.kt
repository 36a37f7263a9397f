/*
 * Builds the map screen. It observes the view model's UI state and lays controls, a station
 * details sheet and warning dialogs over the interactive map. The map controller is not created
 * here; it is taken from MapKitManager, and its point-tap and position callbacks are pointed at
 * this view model. Two effects run for as long as the screen is shown. One moves the camera to
 * each selected point, and the other turns one-time view model events into navigation calls. The
 * view model's cleared callback clears the controller's scope, which is the scope used for the
 * location button work.
 */
package sellatec.feature.map.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.theme.mapBackground
import androidx.compose.runtime.rememberUpdatedState
import sellatec.feature.location.RequestLocationButton
import sellatec.feature.map.presentation.controls.MyLocationButton
import sellatec.feature.map.presentation.controls.FilterButton
import sellatec.feature.map.presentation.controls.SearchButton
import sellatec.feature.map.presentation.controls.ZoomButton
import sellatec.feature.map.presentation.map_point_details.DetailsBottomSheet
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.map.presentation.map_screen.LocationReadyEffect
import sellatec.feature.map.presentation.warnings.LocationNotAvailable
import sellatec.feature.map.presentation.warnings.StationIsFarAway

@Composable
fun MapScreen(
    topInset: Float,
    navigationBack: () -> Unit,
    navigationFilter: () -> Unit,
    navigationSearch: () -> Unit,
    navigationAboutEcto: () -> Unit,
    navigationFuelDispenser: (
        fuelSessionId: String,
        stationId: String,
        pointNumber: Int?
    ) -> Unit,
    navigationFuelingDisabled: () -> Unit,
    navigationAppeal: (descriptionDefault: String) -> Unit,
    viewModel: MapViewModel = hiltViewModel(key = "MapViewModel")
) {
    // collectAsState recomposes the screen on every new value, so every visibility flag below
    // follows the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // remember runs this block once each time the screen enters composition, so the controller's
    // callbacks are reassigned to the current view model only then, not on every recomposition.
    val mapController = remember {
        val onLocationChanged: (Double, Double) -> Unit = { latitude, longitude ->
            viewModel.updateLocation(latitude, longitude)
        }
        MapKitManager.mapController.apply {
            pointTapCallback = MapViewModelCallback(viewModel)
            positionCallback = onLocationChanged
            // Sends the last known position to the view model right away instead of waiting for
            // the next position callback; if lastLocation or its position is null, nothing is
            // sent.
            lastLocation?.position?.let {
                onLocationChanged(it.latitude, it.longitude)
            }
            // Links the controller's coroutine scope to the view model's lifetime, so work
            // launched at the location button stops when the view model is cleared.
            viewModel.onClearedCallback = { clearScope() }
        }
    }
    // LaunchedEffect(Unit) starts once and keeps collecting until the screen leaves composition,
    // so recompositions do not restart it.
    LaunchedEffect(Unit) {
        viewModel.selectedPointFlow.filter { it != null }.collect { type ->
            // Перемещение камеры
            viewModel.selectedPointState.value = null
            // type was captured before the reset above, and the filter lets no null through, so
            // this !! cannot fail.
            mapController.moveCamera(type!!)
        }
    }
    LaunchedEffect(Unit) {
        // Each event is handled once as it arrives and is not kept in uiState, so recomposition
        // cannot repeat a navigation.
        viewModel.eventFlow.collect { event ->
            when (event) {
                is OneTimeEvents.NavigateFueling -> {
                    navigationFuelDispenser(
                        event.fuelSessionId,
                        event.stationId,
                        event.pointNumber,
                    )
                }

                OneTimeEvents.NavigateFuelingDisabled -> {
                    navigationFuelingDisabled()
                }
            }
        }
    }
    LocationReadyEffect(
        permissionsGranted = uiState.requestLocationRationale,
        onLocationReady = MapCameraAction(mapController, 1)
    )
    // Box draws its children in order, so the controls, the sheet and the warning dialogs sit on
    // top of the map.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.mapBackground)
    ) {
        InteractiveMap(
            modifier = Modifier.fillMaxSize(),
            mapController = mapController,
            markers = uiState.stations
        )
        // Both button columns are lifted off the bottom by topInset, taken as dp.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = topInset.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (uiState.searchButtonVisible) {
                SearchButton(navigationSearch)
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = topInset.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            ZoomButton(
                onClickZoomIn = MapCameraAction(mapController, 2),
                onClickZoomOut = MapCameraAction(mapController, 3))
            Spacer(modifier = Modifier.height(32.dp))
            // RequestLocationButton hands its own click handler to MyLocationButton as it; once a
            // location is ready, the view model works with the controller in the controller's
            // scope.
            RequestLocationButton(onLocationReady = {
                mapController.scope.launch {
                    viewModel.locationButtonClick(
                        mapController
                    )
                }

            }) { MyLocationButton(onClick = it) }
            Spacer(modifier = Modifier.height(46.dp))
            if (uiState.filterButtonVisible) {
                FilterButton(
                    isActive = uiState.filterButtonCounterVisible,
                    onClick = navigationFilter
                )
            }
        }
        // Gives the actions below a holder they read when invoked, so a click uses the uiState
        // current at that moment.
        val uiStateHolder = rememberUpdatedState(uiState)
        DetailsBottomSheet(
            showSheet = uiState.showPointDetails,
            expanded = uiState.autoStartFueling,
            station = uiState.petrolStationUiData ?: PetrolStationUiData(),
            onClickFavoriteButton = ToggleFavoriteAction(uiStateHolder, viewModel),
            onClickAboutEktoButton = navigationAboutEcto,
            onClickReviewButton = SelectedStationAction(uiStateHolder, navigationAppeal),
            onUnavailableFueling = navigationFuelingDisabled,
            onClickFuelingButton = FuelSessionCallback(viewModel),
            onDismissRequest = MapViewModelAction(viewModel, 1)
        )
        // When warning is null, no dialog is shown; both warning dialogs use the same dismiss
        // action.
        when (val warning = uiState.warning) {
            UiData.Warning.LocationNotAvailable -> {
                LocationNotAvailable(onDismissRequest = MapViewModelAction(viewModel, 4))
            }

            is UiData.Warning.StationIsFarAway -> {
                // with exposes stationName and distanceMeters of the smart-cast StationIsFarAway
                // warning.
                with(warning) {
                    StationIsFarAway(
                        stationTitle = stationName,
                        distance = distanceMeters,
                        // onFuelingDialogResult(false) goes on to fueling, (true) only closes.
                        onConfirm = MapViewModelAction(viewModel, 2),
                        onDismissRequest = MapViewModelAction(viewModel, 4)
                    )
                }
            }

            null -> Unit
        }
    }
}
