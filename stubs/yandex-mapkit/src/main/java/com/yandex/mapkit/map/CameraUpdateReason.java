// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
