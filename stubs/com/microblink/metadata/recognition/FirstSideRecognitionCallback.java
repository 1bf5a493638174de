// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told when a two-sided document's first side has been read, so the scan can go on with the second.
package com.microblink.metadata.recognition;

public interface FirstSideRecognitionCallback {
    void onFirstSideRecognitionFinished();
}
