/*
 * Contract for drawing onto a Canvas at a given x/y point for a given position.
 */
package co.zalnenix.sdk;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas, float lastX, float lastY, int position);
}
