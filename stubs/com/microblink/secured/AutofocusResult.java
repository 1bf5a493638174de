// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A camera frame as the autofocus sees it: the region and orientation it was taken in.
package com.microblink.secured;

import android.graphics.RectF;

import com.microblink.hardware.orientation.Orientation;

public interface AutofocusResult {
    void setRegion(RectF region);

    void setOrientation(Orientation orientation);

    void reset();

    void clear();

    long getNativeContext();

    long getTimestamp();
}
