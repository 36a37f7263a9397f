// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.MapObjectCollection;
import com.yandex.mapkit.map.PlacemarkMapObject;

public final class UserLocationView {
    private final PlacemarkMapObject arrow;
    private final PlacemarkMapObject pin;
    private final CircleMapObject accuracyCircle = new CircleMapObject();

    UserLocationView(MapObjectCollection objects) {
        arrow = objects.addPlacemark();
        pin = objects.addPlacemark();
    }

    public PlacemarkMapObject getArrow() { return arrow; }

    public PlacemarkMapObject getPin() { return pin; }

    public CircleMapObject getAccuracyCircle() { return accuracyCircle; }
}
