// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

import android.view.View;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;
import java.util.ArrayList;
import java.util.List;

public final class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final View view;
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    final List<ClusterizedPlacemarkCollection> collections = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private final Logo logo = new Logo();
    private CameraPosition cameraPosition = new CameraPosition(new Point(55.751244, 37.618423), 10f, 0f, 0f);
    private MapMode mode = MapMode.MAP;
    private boolean nightModeEnabled, rotateGesturesEnabled = true, scrollGesturesEnabled = true,
            zoomGesturesEnabled = true, tiltGesturesEnabled = true, mode2D;

    Map(View view) { this.view = view; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void move(CameraPosition position) { move(position, null, null); }

    /**
     * The animation argument is ignored: the camera jumps at once and the callback fires
     * synchronously with true, whereas MapKit moves over the animation's duration and calls back
     * when the move ends.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (ClusterizedPlacemarkCollection collection : collections) collection.recluster();
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            // Each listener gets exactly one final update per move here; MapKit also reports
            // intermediate positions with finished false while an animated move runs.
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) callback.onMoveFinished(true);
    }

    /** The position that fits the box into the view (a 1080x1920 view while not laid out). */
    public CameraPosition cameraPosition(Geometry geometry) {
        BoundingBox box = geometry.getBoundingBox();
        Point sw = box.getSouthWest(), ne = box.getNorthEast();
        double width = view.getWidth() > 0 ? view.getWidth() : 1080, height = view.getHeight() > 0 ? view.getHeight() : 1920;
        double dx = Math.abs(mercatorX(ne) - mercatorX(sw)), dy = Math.abs(mercatorY(ne) - mercatorY(sw));
        double zoom = Math.min(21, Math.min(Math.log(width / 256 / Math.max(dx, 1e-9)), Math.log(height / 256 / Math.max(dy, 1e-9))) / Math.log(2));
        Point center = new Point((sw.getLatitude() + ne.getLatitude()) / 2, (sw.getLongitude() + ne.getLongitude()) / 2);
        return new CameraPosition(center, (float) Math.max(0, zoom), cameraPosition.getAzimuth(), cameraPosition.getTilt());
    }

    static double mercatorX(Point p) { return (p.getLongitude() + 180) / 360; }

    static double mercatorY(Point p) {
        double s = Math.sin(Math.toRadians(p.getLatitude()));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double pixelDistance(Point a, Point b, double scale) {
        return Math.hypot((mercatorX(a) - mercatorX(b)) * scale, (mercatorY(a) - mercatorY(b)) * scale);
    }

    public void addCameraListener(CameraListener listener) { cameraListeners.add(listener); }

    public void removeCameraListener(CameraListener listener) { cameraListeners.remove(listener); }

    public MapObjectCollection getMapObjects() { return mapObjects; }

    public Logo getLogo() { return logo; }

    public void set2DMode(boolean enabled) { mode2D = enabled; }

    public boolean is2DMode() { return mode2D; }

    public MapMode getMode() { return mode; }

    public void setMode(MapMode mode) { this.mode = mode; }

    public boolean isNightModeEnabled() { return nightModeEnabled; }

    public void setNightModeEnabled(boolean enabled) { nightModeEnabled = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }

    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }
}
