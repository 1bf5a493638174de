// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
package com.microblink.image;

import android.graphics.Bitmap;

public final class ImageBuilder {

    private ImageBuilder() {
    }

    /** Wraps an image that lives in the engine under the given native context; owner keeps it alive. */
    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, Object owner) {
        return new Image(nativeContext, owned ? owner : null, null);
    }

    public static Image buildImageFromBitmap(Bitmap bitmap) {
        return new Image(0, null, bitmap);
    }
}
