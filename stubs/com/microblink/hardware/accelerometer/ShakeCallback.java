// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A callback for the device shaking, set on CameraSettings; the SDK camera that calls it is outside this build, so
// no call is declared and EMPTY stands for none.
package com.microblink.hardware.accelerometer;

public interface ShakeCallback {
    ShakeCallback EMPTY = new ShakeCallback() {
    };
}
