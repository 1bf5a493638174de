// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A frame of the Camera2 API, read from its image source (the camera, a device outside this build).
package com.microblink.hardware.camera;

import com.microblink.secured.Camera2FrameBase;
import com.microblink.secured.ImageSource;

public final class Camera2Frame extends Camera2FrameBase {

    public Camera2Frame(ImageSource imageSource) {
        super(imageSource);
    }
}
