package sellatec.feature.map.presentation

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener

/**
 * Передаёт идентификатор нажатой метки в обработчик контроллера.
 */
internal class MapObjectTapHandler(
    val controller: MapController,
) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Objects without PointData userData pass null. Returning true marks the tap handled.
        val tappedObj = mapObject.userData as? PointData
        controller.pointTapCallback?.invoke(tappedObj?.id)
        return true
    }
}
