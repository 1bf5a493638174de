// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Moves the scan line over the scan frame while scanning runs.
package com.microblink.view.animation;

public interface ScanLineAnimator {
    void onScanStart();

    void onScanPause();

    void onScanResume();
}
