/*
 * Effect result that stops the shared snapshot MapView when Compose disposes the effect returning
 * it.
 */
package sellatec.feature.map.presentation.map_snapshot

import androidx.compose.runtime.DisposableEffectResult
import sellatec.feature.map.presentation.MapSnapshotViewHolder

class MapStationsDisposable : DisposableEffectResult {
    override fun dispose() {
        MapSnapshotViewHolder.mapView?.onStop()
    }
}
