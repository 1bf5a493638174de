// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told of the points (e.g. of read characters) that the recognizers found on a frame.
package com.microblink.metadata.detection.points;

public interface PointsDetectionCallback {
    void onPointsDetection(DisplayablePointsDetection displayablePoints);
}
