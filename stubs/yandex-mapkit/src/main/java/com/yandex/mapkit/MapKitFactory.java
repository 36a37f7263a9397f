// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static MapKit instance;

    private MapKitFactory() {}

    public static void initialize(Context context) {
        if (instance == null) instance = new MapKit(context.getApplicationContext());
    }

    public static MapKit getInstance() {
        if (instance == null) throw new IllegalStateException("MapKitFactory.initialize was not called");
        return instance;
    }
}
