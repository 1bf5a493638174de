// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Draws the document outline over the camera preview: a default frame in the middle of the view, or the outline of
// the detected document. The SDK animates the move; this stand-in redraws at the new place.
package com.microblink.view.viewfinder.quadview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.microblink.geometry.Point;
import com.microblink.geometry.Quadrilateral;
import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

public final class QuadViewManager {

    /** Share of the view's width and height that the default frame leaves free on each side. */
    private static final float DEFAULT_INSET = 0.1f;

    private final QuadView quadView;

    QuadViewManager(RecognizerRunnerView recognizerRunnerView, int color) {
        quadView = new QuadView(recognizerRunnerView.getContext(), color);
        recognizerRunnerView.addChildView(quadView, false);
    }

    public void configurationChanged(RecognizerRunnerView recognizerRunnerView, Configuration newConfig) {
        quadView.invalidate();
    }

    public void animateQuadToDefaultPosition() {
        quadView.setQuad(null);
    }

    public void animateQuadToDetectionPosition(DisplayableQuadDetection detection) {
        quadView.setQuad(detection.getDisplayLocation());
    }

    private static final class QuadView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Quadrilateral quad;
        private final Path path = new Path();

        QuadView(Context context, int color) {
            super(context);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        void setQuad(Quadrilateral quad) {
            this.quad = quad;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            if (quad == null) {
                float dx = getWidth() * DEFAULT_INSET;
                float dy = getHeight() * DEFAULT_INSET;
                path.addRect(dx, dy, getWidth() - dx, getHeight() - dy, Path.Direction.CW);
            } else {
                move(path, quad.getUpperLeft(), true);
                move(path, quad.getUpperRight(), false);
                move(path, quad.getLowerRight(), false);
                move(path, quad.getLowerLeft(), false);
                path.close();
            }
            canvas.drawPath(path, paint);
        }

        private static void move(Path path, Point point, boolean first) {
            if (first) {
                path.moveTo(point.getX(), point.getY());
            } else {
                path.lineTo(point.getX(), point.getY());
            }
        }
    }
}
