/*
 * Embeds the controller's MapKit view in Compose, matches its night mode to the system theme,
 * forwards marker lists to the controller and ties the controller to the screen lifecycle through
 * an observer.
 */
package sellatec.feature.map.presentation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch

@Composable
fun InteractiveMap(
    modifier: Modifier,
    mapController: MapController,
    markers: List<PointData>?,
) {
    val context = LocalContext.current
    val isDarkTheme = isSystemInDarkTheme()

    AndroidView(
        modifier = modifier,
        factory = {
            mapController.createMapView(context)
        },
        update = {
            it.mapWindow.map.isNightModeEnabled = isDarkTheme
        }
    )

    // Re-runs when markers changes. A null list leaves the markers as they are, while a new list
    // cancels any unfinished update before launching the next one in the controller's scope, so
    // only the latest list finishes.
    LaunchedEffect(markers) {
        if (markers != null) {
            mapController.interactiveJob?.cancel()
            mapController.interactiveJob = mapController.scope.launch {
                mapController.updateInteractiveMarkers(markers)
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val mapLifecycleObserver = MapLifecycleObserver(mapController)
        lifecycleOwner.lifecycle.addObserver(mapLifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(mapLifecycleObserver)
        }
    }
}
