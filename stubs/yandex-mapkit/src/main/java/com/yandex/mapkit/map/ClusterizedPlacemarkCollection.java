// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

/** Groups placemarks closer than the cluster radius (screen pixels) while the zoom is below minZoom. */
public final class ClusterizedPlacemarkCollection extends MapObject {
    private final Map map;
    /**
     * Held strongly here; MapKit doesn't retain the cluster listener passed to
     * addClusterizedPlacemarkCollection, so the caller must keep it.
     */
    private final ClusterListener clusterListener;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final List<Cluster> clusters = new ArrayList<>();
    private double clusterRadius = -1;
    private int minZoom;

    ClusterizedPlacemarkCollection(Map map, ClusterListener clusterListener) {
        this.map = map;
        this.clusterListener = clusterListener;
        map.collections.add(this);
    }

    public PlacemarkMapObject addPlacemark() { return addEmptyPlacemarks(List.of(new Point(0, 0))).get(0); }

    public List<PlacemarkMapObject> addEmptyPlacemarks(List<Point> points) {
        List<PlacemarkMapObject> added = new ArrayList<>();
        for (Point point : points) added.add(new PlacemarkMapObject(this, point));
        placemarks.addAll(added);
        return added;
    }

    public void remove(MapObject mapObject) { placemarks.remove(mapObject); }

    public void clear() {
        placemarks.clear();
        clusters.clear();
    }

    public List<PlacemarkMapObject> getPlacemarks() { return new ArrayList<>(placemarks); }

    public List<Cluster> getClusters() { return new ArrayList<>(clusters); }

    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clusterRadius = clusterRadius;
        this.minZoom = minZoom;
        recluster();
    }

    void recluster() {
        clusters.clear();
        if (clusterRadius < 0 || map.getCameraPosition().getZoom() >= minZoom) return;
        double scale = 256 * Math.pow(2, map.getCameraPosition().getZoom());
        List<PlacemarkMapObject> left = new ArrayList<>(placemarks);
        while (!left.isEmpty()) {
            PlacemarkMapObject first = left.remove(0);
            List<PlacemarkMapObject> group = new ArrayList<>();
            group.add(first);
            for (PlacemarkMapObject other : new ArrayList<>(left)) {
                if (Map.pixelDistance(first.getGeometry(), other.getGeometry(), scale) <= clusterRadius) {
                    group.add(other);
                    left.remove(other);
                }
            }
            if (group.size() < 2) continue;
            Cluster cluster = new Cluster(group, new PlacemarkMapObject(this, first.getGeometry()));
            clusters.add(cluster);
            if (clusterListener != null) clusterListener.onClusterAdded(cluster);
        }
    }
}
