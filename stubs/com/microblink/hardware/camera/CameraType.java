// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Which camera to open; DEFAULT is the device's back camera.
package com.microblink.hardware.camera;

public enum CameraType {
    CAMERA_DEFAULT
}
