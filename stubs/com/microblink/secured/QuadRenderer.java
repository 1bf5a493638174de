// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Draws a detected quadrilateral on a canvas.
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.microblink.geometry.Quadrilateral;

public interface QuadRenderer {
    Paint getPaint();

    void drawCorners(Quadrilateral quadrilateral, Canvas canvas);
}
