// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

import android.view.View;

public final class MapWindow {
    private final Map map;

    public MapWindow(View view) { this.map = new Map(view); }

    public Map getMap() { return map; }
}
