// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Which way up the device is held.
package com.microblink.hardware.orientation;

public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_LEFT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_UNKNOWN
}
