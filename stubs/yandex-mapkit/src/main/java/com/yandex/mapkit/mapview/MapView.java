// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.widget.FrameLayout;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends FrameLayout {
    private final MapWindow mapWindow = new MapWindow(this);
    private boolean started;

    public MapView(Context context) { super(context); }

    public MapWindow getMapWindow() { return mapWindow; }

    public void onStart() { started = true; }

    public void onStop() { started = false; }

    public boolean isStarted() { return started; }
}
