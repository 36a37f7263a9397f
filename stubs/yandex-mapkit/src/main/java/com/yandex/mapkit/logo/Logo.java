// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.mapkit.logo;

public final class Logo {
    private Alignment alignment;
    private Padding padding;

    public void setAlignment(Alignment alignment) { this.alignment = alignment; }

    public void setPadding(Padding padding) { this.padding = padding; }

    public Alignment getAlignment() { return alignment; }

    public Padding getPadding() { return padding; }
}
