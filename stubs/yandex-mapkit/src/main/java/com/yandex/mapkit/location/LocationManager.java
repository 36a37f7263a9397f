// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.location;

import android.content.Context;
import android.os.Looper;
import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

/** Reports the fixes of the platform location service (GPS and network providers). */
public final class LocationManager {
    private final android.location.LocationManager platform;
    private final List<LocationListener> listeners = new ArrayList<>();
    private final android.location.LocationListener relay = this::deliver;
    private boolean suspended;

    public LocationManager(Context context) {
        platform = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The settings argument is ignored here, while MapKit uses its background-use and purpose
     * values to decide how updates are delivered.
     */
    public void subscribeForLocationUpdates(SubscriptionSettings settings, LocationListener listener) {
        listeners.add(listener);
        if (listeners.size() == 1) resume();
        else deliverLast();
    }

    public void unsubscribe(LocationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) suspend();
    }

    public void suspend() {
        suspended = true;
        if (platform != null) platform.removeUpdates(relay);
    }

    public void resume() {
        suspended = false;
        if (platform == null) return;
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            try {
                platform.requestLocationUpdates(provider, 1000L, 0f, relay, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        deliverLast();
    }

    private void deliverLast() {
        if (platform == null) return;
        android.location.Location best = null;
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            try {
                android.location.Location l = platform.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        if (best != null) deliver(best);
    }

    private void deliver(android.location.Location l) {
        if (suspended) return;
        Location location = new Location(new Point(l.getLatitude(), l.getLongitude()), l.hasAccuracy() ? (double) l.getAccuracy() : null);
        for (LocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationStatusUpdated(LocationStatus.AVAILABLE);
            listener.onLocationUpdated(location);
        }
    }
}
