// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The parameters of the camera that is open. The camera is a device outside this build.
package com.microblink.hardware.camera;

public final class CameraParameters {
}
