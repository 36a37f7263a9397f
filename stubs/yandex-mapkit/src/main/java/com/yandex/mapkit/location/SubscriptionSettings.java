// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.location;

public final class SubscriptionSettings {
    private final UseInBackground useInBackground;
    private final Purpose purpose;

    public SubscriptionSettings(UseInBackground useInBackground, Purpose purpose) {
        this.useInBackground = useInBackground;
        this.purpose = purpose;
    }

    public UseInBackground getUseInBackground() { return useInBackground; }

    public Purpose getPurpose() { return purpose; }
}
