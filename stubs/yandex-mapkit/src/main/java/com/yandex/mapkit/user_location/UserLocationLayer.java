// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.MapWindow;

public final class UserLocationLayer {
    private final MapWindow mapWindow;
    private UserLocationObjectListener objectListener;
    private UserLocationView view;
    private boolean visible, autoZoomEnabled, headingModeActive;

    public UserLocationLayer(MapWindow mapWindow) { this.mapWindow = mapWindow; }

    public boolean isVisible() { return visible; }

    /**
     * Adds the view and calls onObjectAdded at once, with no location fix, where the real layer
     * waits for one; onObjectUpdated is never called here.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visible && view == null) {
            view = new UserLocationView(mapWindow.getMap().getMapObjects());
            if (objectListener != null) objectListener.onObjectAdded(view);
        } else if (!visible && view != null) {
            if (objectListener != null) objectListener.onObjectRemoved(view);
            view = null;
        }
    }

    public boolean isAutoZoomEnabled() { return autoZoomEnabled; }

    public void setAutoZoomEnabled(boolean enabled) { autoZoomEnabled = enabled; }

    public boolean isHeadingModeActive() { return headingModeActive; }

    public void setHeadingModeActive(boolean active) { headingModeActive = active; }

    public void setObjectListener(UserLocationObjectListener listener) {
        objectListener = listener;
        if (listener != null && view != null) listener.onObjectAdded(view);
    }
}
