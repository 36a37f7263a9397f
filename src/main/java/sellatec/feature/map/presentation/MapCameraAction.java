/*
 * Runs one of four camera or lifecycle actions on a MapController, chosen by actionType when
 * invoked. 0 logs the consumer count and cleans up the controller, 1 moves to the current
 * location, 2 zooms in by a factor of 1.2, and any other value zooms out by the same factor. Each
 * zoom keeps the camera target, azimuth and tilt, and moves smoothly with duration 0.5.
 */
package sellatec.feature.map.presentation;

import android.util.Log;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.mapview.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class MapCameraAction implements Function0<Unit> {
    public final int actionType;
    public final MapController controller;

    public MapCameraAction(MapController mapController, int i) {
        this.actionType = i;
        this.controller = mapController;
    }

    @Override
    public final Unit invoke() {
        MapController controller = this.controller;

        switch (this.actionType) {
            case 0:
                // The count is only logged here; cleanup does not change it in this method.
                Log.e("MapController", "cleanup consumerCount " + controller.consumerCount);
                controller.clean();
                break;
            case 1:
                controller.moveToCurrentLocation();
                break;
            case 2:
                // Zoom steps do nothing when the view, its window or its map is null. This covers
                // taps that arrive before the view is attached or after it is cleared.
                if (controller.mapView != null) {
                    MapView mapView = controller.mapView;
                    MapWindow mapWindow = mapView.getMapWindow();
                    if (mapWindow != null) {
                        Map map = mapWindow.getMap();
                        if (map != null) {
                            // The zoom is multiplied, not added. For example, zoom 10 becomes 12,
                            // while the default branch turns 10 into about 8.33.
                            map.move(new CameraPosition(map.getCameraPosition().getTarget(), map.getCameraPosition().getZoom() * 1.2f, map.getCameraPosition().getAzimuth(), map.getCameraPosition().getTilt()), new Animation(Animation.Type.SMOOTH, 0.5f), null);
                        }
                    }
                }
                break;
            // Every actionType other than 0, 1 and 2 ends here and zooms out.
            default:
                if (controller.mapView != null) {
                    MapView mapView = controller.mapView;
                    MapWindow mapWindow = mapView.getMapWindow();
                    if (mapWindow != null) {
                        Map map = mapWindow.getMap();
                        if (map != null) {
                            map.move(new CameraPosition(map.getCameraPosition().getTarget(), map.getCameraPosition().getZoom() / 1.2f, map.getCameraPosition().getAzimuth(), map.getCameraPosition().getTilt()), new Animation(Animation.Type.SMOOTH, 0.5f), null);
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
