// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Points found on a camera frame, in the coordinates of the view that shows the frame.
package com.microblink.metadata.detection.points;

import com.microblink.geometry.Point;

import java.util.List;

public final class DisplayablePointsDetection {

    private final List<Point> points;

    public DisplayablePointsDetection(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }
}
