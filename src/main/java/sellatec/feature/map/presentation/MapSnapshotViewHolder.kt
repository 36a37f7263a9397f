package sellatec.feature.map.presentation

import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

/**
 * The shared snapshot view and its marker image; null until the first snapshot creates them.
 */
object MapSnapshotViewHolder {
    var mapView: MapView? = null
    var imageProvider: ImageProvider? = null
}
