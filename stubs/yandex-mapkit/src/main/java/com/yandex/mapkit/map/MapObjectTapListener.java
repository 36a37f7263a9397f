// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
