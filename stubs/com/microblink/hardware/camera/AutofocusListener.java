// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A listener of the camera autofocus; the SDK camera that calls it is outside this build, so no call is declared
// beyond those of CameraAutofocusListener.
package com.microblink.hardware.camera;

public interface AutofocusListener {
}
