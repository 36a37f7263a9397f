// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.location;

public enum UseInBackground { ALLOW, DISALLOW, TILL_DATA_IS_RECEIVED }
