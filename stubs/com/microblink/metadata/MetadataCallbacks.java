// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The callbacks through which a RecognizerRunnerView reports what the recognizers see while scanning (detections,
// first side done, debug images). The native engine that calls them is not part of this build.
package com.microblink.metadata;

import com.microblink.image.DebugImageListener;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

public final class MetadataCallbacks {

    private FailedDetectionCallback failedDetectionCallback;
    private PointsDetectionCallback pointsDetectionCallback;
    private FirstSideRecognitionCallback firstSideRecognitionCallback;
    private DebugImageListener debugImageCallback;

    public void setFailedDetectionCallback(FailedDetectionCallback failedDetectionCallback) {
        this.failedDetectionCallback = failedDetectionCallback;
    }

    public void setPointsDetectionCallback(PointsDetectionCallback pointsDetectionCallback) {
        this.pointsDetectionCallback = pointsDetectionCallback;
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback firstSideRecognitionCallback) {
        this.firstSideRecognitionCallback = firstSideRecognitionCallback;
    }

    public void setDebugImageCallback(DebugImageListener debugImageCallback) {
        this.debugImageCallback = debugImageCallback;
    }
}
