package ru.sellatec.b2c.ui.sellatec

import androidx.navigation.NavController
import sellatec.feature.map.presentation.MapViewModel
import ru.sellatec.b2c.navigation.ControllerNavOptionsAction

fun NavController.navigateIfNotCurrent(route: String) {
    if (b.h()?.b?.e == route) return
    c(route, ControllerNavOptionsAction(this, 25))
}

fun NavController.navigateToMapStation(stationId: String? = null) {
    val isOnMap = (b.h()?.b?.e == "map") ||
        NavController.f(this, "map", false)
    val isOnRefuel = (b.h()?.b?.e == "refuel") ||
        NavController.f(this, "refuel", false)

    if (!isOnMap && !isOnRefuel) {
        // With string concatenation, stationId "42" gives
        // "map?stationId=42&fuelingPointNumber=null", and a null stationId becomes the text
        // "null".
        navigateIfNotCurrent("map?stationId=" + stationId + "&fuelingPointNumber=" + null)
        return
    }

    // The map is already in the stack: pass the new arguments to its view model instead
    val stackEntry = b.g() ?: return
    val mapVm = stackEntry.h().b("MapViewModel") as? MapViewModel ?: return
    val savedStateHandle = mapVm.savedStateHandle
    // A fresh timestamp is written on every call, so the saved state changes even when stationId
    // repeats.
    savedStateHandle.c(System.currentTimeMillis(), "timestamp")
    savedStateHandle.c(stationId, "stationId")
    savedStateHandle.c(null, "fuelingPointNumber")
}
