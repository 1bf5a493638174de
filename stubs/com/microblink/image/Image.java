// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// An image handed back by the recognition engine; the engine (native) is not part of this build, so an image
// carries the bitmap it was built from.
package com.microblink.image;

import android.graphics.Bitmap;

public final class Image {

    private final long nativeContext;
    private final Object owner;
    private Bitmap bitmap;

    Image(long nativeContext, Object owner, Bitmap bitmap) {
        this.nativeContext = nativeContext;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    /** A copy of the image's pixels, or null when the image holds none. */
    public Bitmap convertToBitmap() {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
