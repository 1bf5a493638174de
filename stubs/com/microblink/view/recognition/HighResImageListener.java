// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Gets the high-resolution frame that RecognizerRunnerView.captureHighResImage asked for.
package com.microblink.view.recognition;

import com.microblink.image.highres.HighResImageWrapper;

public interface HighResImageListener {
    void onHighResImageAvailable(HighResImageWrapper image);
}
