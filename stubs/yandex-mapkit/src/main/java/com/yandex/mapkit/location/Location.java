// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.location;

import com.yandex.mapkit.geometry.Point;

public final class Location {
    private final Point position;
    private final Double accuracy;

    public Location(Point position, Double accuracy) { this.position = position; this.accuracy = accuracy; }

    public Point getPosition() { return position; }

    public Double getAccuracy() { return accuracy; }
}
