// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The camera preview resolution to ask for; DEFAULT leaves the choice to the camera.
package com.microblink.hardware.camera;

public enum VideoResolutionPreset {
    VIDEO_RESOLUTION_DEFAULT
}
