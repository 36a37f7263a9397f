package sellatec.feature.map.presentation

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map

/**
 * Передаёт координаты центра камеры в обработчик контроллера.
 */
internal class CameraChangeListener(
    val controller: MapController,
) : CameraListener {
    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: com.yandex.mapkit.map.CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        isFinished: Boolean,
    ) {
        // Fires for every change, mid-gesture frames too (isFinished false), whatever the reason.
        // Only the target coordinates are forwarded.
        controller.cameraCallback?.invoke(
            CameraPosition(
                cameraPosition.target.latitude,
                cameraPosition.target.longitude,
            ),
        )
    }
}
