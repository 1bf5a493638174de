// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told when the recognizers are done with a camera frame, so that its buffer goes back to the camera.
package com.microblink.secured;

public interface FrameCallback {
    void onFrameReleased(byte[] buffer);
}
