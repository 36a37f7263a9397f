// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.logo;

public final class Padding {
    private final int horizontalPadding;
    private final int verticalPadding;

    public Padding(int horizontalPadding, int verticalPadding) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() { return horizontalPadding; }

    public int getVerticalPadding() { return verticalPadding; }
}
