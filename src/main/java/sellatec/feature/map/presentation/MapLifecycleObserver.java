/*
 * Couples a MapController to an Android lifecycle, counting started owners in the controller's
 * shared consumerCount. ON_START raises the count and starts the map view if it exists. ON_STOP
 * lowers the count and stops the controller. All other events are ignored.
 */
package sellatec.feature.map.presentation;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yandex.mapkit.mapview.MapView;


public final class MapLifecycleObserver implements LifecycleEventObserver {

    public final MapController controller;

    public MapLifecycleObserver(MapController controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START: {
                // The increment sits inside the log expression, so deleting the log line would
                // also stop the counting.
                Log.e("MapController", "onStart consumerCount " + ++controller.consumerCount);
                MapView mapView = controller.mapView;
                if (mapView != null) {
                    mapView.onStart();
                }
                break;
            }

            case ON_STOP: {
                Log.e("MapController", "onStop consumerCount " + --controller.consumerCount);
                // stop() runs on every ON_STOP, whatever the count is after the decrement.
                controller.stop();
                break;
            }

            // These events are listed explicitly so the switch covers every Lifecycle.Event value
            // without a default.
            case ON_RESUME:
            case ON_PAUSE:
            case ON_CREATE:
            case ON_DESTROY:
            case ON_ANY: {
                break;
            }
        }
    }
}
