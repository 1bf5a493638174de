// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A camera frame that the recognizers read; its pixels come from the device's camera, which is outside this build.
package com.microblink.secured;

public interface CameraFrame extends AutofocusResult {
}
