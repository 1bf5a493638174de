// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Shows over the camera preview what the recognizers are reading (the points they found), as the overlay's settings
// choose.
package com.microblink.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

public interface RecognitionFeedbackHandler {

    /** The view that shows the feedback, to be added over the runner view. */
    View createView(RecognizerRunnerView recognizerRunnerView, MetadataCallbacks metadataCallbacks);

    void onPointsDetection(DisplayablePointsDetection displayablePoints);

    void onOrientationChange(int orientation);

    void clear();
}
