// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Makes the QuadViewManager of an overlay, whose outline view it adds over the given runner view.
package com.microblink.view.viewfinder.quadview;

import com.microblink.view.recognition.RecognizerRunnerView;

public final class QuadViewManagerFactory {

    private QuadViewManagerFactory() {
    }

    public static QuadViewManager createDocumentDetectionQuadViewManager(RecognizerRunnerView recognizerRunnerView, int color) {
        return new QuadViewManager(recognizerRunnerView, color);
    }
}
