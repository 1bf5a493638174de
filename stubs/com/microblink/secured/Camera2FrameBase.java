// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Base of the frames of the Camera2 API: the image is read from its source, not copied into a buffer.
package com.microblink.secured;

public abstract class Camera2FrameBase extends AbstractScanFrame implements CameraFrame {

    protected final ImageSource imageSource;

    protected Camera2FrameBase(ImageSource imageSource) {
        super(imageSource.getWidth(), imageSource.getHeight(), 0);
        this.imageSource = imageSource;
    }
}
