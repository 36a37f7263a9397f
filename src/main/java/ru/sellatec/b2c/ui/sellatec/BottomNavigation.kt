package ru.sellatec.b2c.ui.sellatec

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import sellatec.feature.map.presentation.MapViewModel
import ru.sellatec.b2c.navigation.NavigationActions

fun NavController.navigateIfNotCurrent(route: String) {
    if (currentBackStackEntry?.destination?.route == route) return
    navigate(route, NavigationActions(this, 25))
}

/** Goes back to the tabs: everything above the start destination is dropped. */
fun NavController.navigateToBottomNavigation() {
    popBackStack(graph.findStartDestination().id, false)
}

fun NavController.navigateToMapStation(stationId: String? = null) {
    val isOnMap = (currentBackStackEntry?.destination?.route?.substringBefore('?') == "map") ||
        popBackStack("map", false)
    val isOnRefuel = (currentBackStackEntry?.destination?.route == "refuel") ||
        popBackStack("refuel", false)

    if (!isOnMap && !isOnRefuel) {
        // With string concatenation, stationId "42" gives
        // "map?stationId=42&fuelingPointNumber=null", and a null stationId becomes the text
        // "null".
        navigateIfNotCurrent("map?stationId=" + stationId + "&fuelingPointNumber=" + null)
        return
    }

    // The map is already in the stack: pass the new arguments to its view model instead
    val stackEntry = currentBackStackEntry ?: return
    val mapVm = stackEntry.viewModelStore["MapViewModel"] as? MapViewModel ?: return
    val savedStateHandle = mapVm.savedStateHandle
    // A fresh timestamp is written on every call, so the saved state changes even when stationId
    // repeats.
    savedStateHandle["timestamp"] = System.currentTimeMillis()
    savedStateHandle["stationId"] = stationId
    savedStateHandle["fuelingPointNumber"] = null
}
