// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The callbacks through which a RecognizerRunnerView reports what the recognizers see while scanning (detections,
// first side done, debug images). The native engine that calls them is not part of this build, so none is kept.
package com.microblink.metadata;

import com.microblink.image.DebugImageListener;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

public final class MetadataCallbacks {

    public void setFailedDetectionCallback(FailedDetectionCallback failedDetectionCallback) {
    }

    public void setPointsDetectionCallback(PointsDetectionCallback pointsDetectionCallback) {
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback firstSideRecognitionCallback) {
    }

    public void setDebugImageCallback(DebugImageListener debugImageCallback) {
    }
}
