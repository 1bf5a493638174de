package com.microblink.hardware.camera;

import com.microblink.secured.Camera2FrameBase;
import com.microblink.secured.CameraFrame;
import com.microblink.secured.CameraFrameFactory;
import com.microblink.secured.FrameCallback;
import com.microblink.secured.FrameFormat;
import com.microblink.secured.ImageSource;

public final class DefaultCameraFrameFactory implements CameraFrameFactory {

    @Override
    public final CameraFrame createCamera1Frame(int width, int height, int bufferCnt, FrameFormat frameFormat, FrameCallback frameCallback) {
        return new Camera1Frame(width, height, bufferCnt, frameFormat, frameCallback);
    }

    @Override
    public final Camera2FrameBase createCamera2Frame(ImageSource imageSource) {
        return new Camera2Frame(imageSource);
    }
}
