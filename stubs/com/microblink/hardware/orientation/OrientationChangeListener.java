// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told when the device is turned to another orientation.
package com.microblink.hardware.orientation;

public interface OrientationChangeListener {
    void onOrientationChange(Orientation orientation);
}
