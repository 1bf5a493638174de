// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A frame of the old Camera API: a buffer the camera fills with a preview frame of the given size and format; when
// disposed, the buffer goes back through the callback. The camera (a device) is outside this build.
package com.microblink.hardware.camera;

import com.microblink.secured.AbstractScanFrame;
import com.microblink.secured.CameraFrame;
import com.microblink.secured.FrameCallback;
import com.microblink.secured.FrameFormat;

public final class Camera1Frame extends AbstractScanFrame implements CameraFrame {

    private final FrameCallback frameCallback;

    public Camera1Frame(int width, int height, int bufferCount, FrameFormat frameFormat, FrameCallback frameCallback) {
        super(width, height, frameFormat.frameLength(width, height));
        this.frameCallback = frameCallback;
    }

    @Override
    public void dispose() {
        byte[] buffer = getFrameData();
        super.dispose();
        if (buffer != null && frameCallback != null) {
            frameCallback.onFrameReleased(buffer);
        }
    }
}
