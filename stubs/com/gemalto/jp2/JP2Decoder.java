// Stand-in for the JPEG 2000 decoder library (native OpenJPEG, not served by Maven Central); it
// decodes nothing, so a JPEG 2000 portrait is not shown.
package com.gemalto.jp2;

import android.graphics.Bitmap;

public class JP2Decoder {
    public JP2Decoder(byte[] data) {
    }

    /** Returns null: this stand-in cannot decode JPEG 2000 data. */
    public Bitmap decode() {
        return null;
    }
}
