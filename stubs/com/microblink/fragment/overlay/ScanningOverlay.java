// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The UI drawn over the camera view while a RecognizerRunnerFragment scans; made by a UI settings object.
package com.microblink.fragment.overlay;

public interface ScanningOverlay {
}
