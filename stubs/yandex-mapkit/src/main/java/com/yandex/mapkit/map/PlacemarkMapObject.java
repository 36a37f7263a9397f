// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private final MapObject parent;
    private Point geometry;
    private ImageProvider icon;

    PlacemarkMapObject(MapObject parent, Point geometry) { this.parent = parent; this.geometry = geometry; }

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    public void setIcon(ImageProvider icon) { this.icon = icon; }

    public ImageProvider getIcon() { return icon; }

    public MapObject getParent() { return parent; }

    /** A user's tap on this placemark. */
    public boolean tap() { return tap(this, geometry) || (parent != null && parent.tap(this, geometry)); }
}
