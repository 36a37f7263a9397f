package sellatec.feature.map.presentation

import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

/**
 * Both properties must be assigned before first read, or an UninitializedPropertyAccessException
 * is thrown.
 */
object MapSnapshotViewHolder {
    lateinit var mapView: MapView
    lateinit var imageProvider: ImageProvider
}
