// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    final Map map;
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(Map map) { this.map = map; }

    public PlacemarkMapObject addPlacemark() {
        PlacemarkMapObject placemark = new PlacemarkMapObject(this, new Point(0, 0));
        children.add(placemark);
        return placemark;
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        // Taps on its placemarks reach only the new collection's listeners here, while MapKit also
        // passes them up to this collection.
        ClusterizedPlacemarkCollection collection = new ClusterizedPlacemarkCollection(map, clusterListener);
        children.add(collection);
        return collection;
    }

    public void remove(MapObject mapObject) { children.remove(mapObject); }

    public void clear() { children.clear(); }

    public List<MapObject> getChildren() { return new ArrayList<>(children); }
}
