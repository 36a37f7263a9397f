// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit;

import android.content.Context;
import com.yandex.mapkit.location.LocationManager;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

public final class MapKit {
    private final Context context;
    private boolean started;

    MapKit(Context context) { this.context = context; }

    /**
     * Only records the flag; MapKit's onStart also resumes the SDK's own processing.
     */
    public void onStart() { started = true; }

    public void onStop() { started = false; }

    public boolean isStarted() { return started; }

    public LocationManager createLocationManager() { return new LocationManager(context); }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) { return new UserLocationLayer(mapWindow); }
}
