// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public final class Cluster {
    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    Cluster(List<PlacemarkMapObject> placemarks, PlacemarkMapObject appearance) {
        this.placemarks = placemarks;
        this.appearance = appearance;
    }

    public List<PlacemarkMapObject> getPlacemarks() { return placemarks; }

    public int getSize() { return placemarks.size(); }

    public PlacemarkMapObject getAppearance() { return appearance; }

    /**
     * Keeps each listener strongly, while MapKit doesn't retain tap listeners, so there they can
     * be garbage-collected.
     */
    public void addClusterTapListener(ClusterTapListener listener) { tapListeners.add(listener); }

    /** A user's tap on this cluster. */
    public boolean tap() {
        for (ClusterTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onClusterTap(this)) return true;
        }
        return false;
    }
}
