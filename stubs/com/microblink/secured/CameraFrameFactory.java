// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Makes the frame objects the SDK camera fills; set on CameraSettings. That camera is outside this build.
package com.microblink.secured;

public interface CameraFrameFactory {

    CameraFrame createCamera1Frame(int width, int height, int bufferCnt, FrameFormat frameFormat, FrameCallback frameCallback);

    Camera2FrameBase createCamera2Frame(ImageSource imageSource);
}
