// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told when the recognizers lose the object they had detected.
package com.microblink.metadata.detection;

public interface FailedDetectionCallback {
    void onDetectionFailed();
}
