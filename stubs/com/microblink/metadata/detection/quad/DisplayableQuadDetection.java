// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A detected document's outline on a camera frame, in the coordinates of the view that shows the frame.
package com.microblink.metadata.detection.quad;

import com.microblink.geometry.Quadrilateral;

public final class DisplayableQuadDetection {

    private final Quadrilateral quad;

    public DisplayableQuadDetection(Quadrilateral quad) {
        this.quad = quad;
    }

    public Quadrilateral getDisplayLocation() {
        return quad;
    }
}
