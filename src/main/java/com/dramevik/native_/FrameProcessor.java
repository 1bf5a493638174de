/*
 * Contract for handling timestamped Bitmap frames, with start, stop and release hooks.
 */
package com.dramevik.native_;

import android.graphics.Bitmap;

public interface FrameProcessor {
    void start();

    void processFrame(Bitmap frame, long timestamp);

    void stop();

    void release();
}
