// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Makes the frame objects the SDK camera fills; set on CameraSettings. That camera is outside this build, so no
// factory call is declared.
package com.microblink.secured;

public interface CameraFrameFactory {
}
