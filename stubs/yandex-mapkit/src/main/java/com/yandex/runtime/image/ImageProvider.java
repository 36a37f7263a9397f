// Stand-in for Yandex MapKit (com.yandex.android:maps.mobile, not served here): holds state, draws nothing.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class ImageProvider {
    private final boolean cacheable;

    public ImageProvider() { this(true); }

    public ImageProvider(boolean cacheable) { this.cacheable = cacheable; }

    public abstract String getId();

    public abstract Bitmap getImage();

    public boolean isCacheable() { return cacheable; }

    public static ImageProvider fromBitmap(Bitmap bitmap) { return fromBitmap(bitmap, false, "bitmap:" + System.identityHashCode(bitmap)); }

    public static ImageProvider fromBitmap(Bitmap bitmap, boolean cacheable, String id) {
        return new ImageProvider(cacheable) {
            @Override public String getId() { return id; }

            @Override public Bitmap getImage() { return bitmap; }
        };
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider(true) {
            @Override public String getId() { return "resource:" + resourceId; }

            @Override public Bitmap getImage() { return BitmapFactory.decodeResource(context.getResources(), resourceId); }
        };
    }
}
