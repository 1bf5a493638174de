// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// An image handed back by the recognition engine; the engine (native) is not part of this build, so an image is
// built without pixels and convertToBitmap gives null.
package com.microblink.image;

import android.graphics.Bitmap;

public final class Image {

    Image() {
    }

    /** A copy of the image's pixels; the image holds none without the engine. */
    public Bitmap convertToBitmap() {
        return null;
    }
}
