package sellatec.feature.map.presentation

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.Padding
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.MapMode
import com.yandex.mapkit.mapview.MapView
import sellatec.core.common.utils.ensureAttached

/**
 * Фабрика `MapView`: создаёт карту один раз и переиспользует её из контроллера.
 */
internal class MapViewLambda(
    val controller: MapController,
    val context: Context,
) : (Context) -> MapView {
    /**
     * The factory may be called again. The MapView is created once and kept on the controller, so
     * settings, listeners and onStart run only on first creation. ctx is ignored; the captured
     * context is used.
     */
    override fun invoke(ctx: Context): MapView {
        // Ленивое создание: используется захваченный контекст.
        var mapView = controller.mapView
        if (mapView == null) {
            mapView = MapView(context)
            // Stored before setup, because the cluster block below reads the view back through
            // controller.mapView.
            controller.mapView = mapView

            // Настройки, один раз при создании.
            mapView.mapWindow.map.run {
                logo.setAlignment(Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.TOP))
                logo.setPadding(Padding(50, 50))
                set2DMode(true)
            }
            mapView.clipToOutline = true
            mapView.mapWindow.map.mode = MapMode.DRIVING
            val m = mapView.mapWindow.map
            m.isRotateGesturesEnabled = false
            m.isScrollGesturesEnabled = true
            m.isZoomGesturesEnabled = true
            m.isTiltGesturesEnabled = false
            // Registered only once per view; a second registration would deliver each camera
            // change twice.
            m.addCameraListener(controller.cameraListener)

            // Кластерная коллекция с слушателями.
            controller.mapView?.mapWindow?.map?.let { map ->
                val collection = map.mapObjects
                    .addClusterizedPlacemarkCollection(controller.clusterListener)
                controller.placemarkCollection = collection
                collection?.addTapListener(controller.clusterTapListener)
            }

            // Запуск MapView.
            mapView.onStart()
        }
        // Runs on every call, including when the stored view is reused.
        mapView.ensureAttached()
        return mapView
    }
}

/**
 * Подписывает контроллер карты на жизненный цикл владельца и отписывает при уходе из композиции.
 */
internal class MapLifecycleEffect(
    val lifecycleOwner: LifecycleOwner,
    val controller: MapController,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Each run adds exactly one new observer, and its dispose removes that same instance, so no
     * observer is left registered.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = MapLifecycleObserver(controller)
        lifecycleOwner.lifecycle.addObserver(observer)
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
