// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Makes the feedback handler for a display mode: ANIMATED_DOTS draws a dot at each point the recognizers found.
package com.microblink.fragment.overlay.components.feedback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.microblink.geometry.Point;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.uisettings.options.OcrResultDisplayMode;
import com.microblink.view.recognition.RecognizerRunnerView;

import java.util.ArrayList;
import java.util.List;

public final class RecognitionFeedbackHandlerFactory {

    private RecognitionFeedbackHandlerFactory() {
    }

    public static RecognitionFeedbackHandler create(OcrResultDisplayMode mode) {
        return new DotsHandler();
    }

    private static final class DotsHandler implements RecognitionFeedbackHandler {

        private DotsView view;

        @Override
        public View createView(RecognizerRunnerView recognizerRunnerView, MetadataCallbacks metadataCallbacks) {
            view = new DotsView(recognizerRunnerView.getContext());
            return view;
        }

        @Override
        public void onPointsDetection(DisplayablePointsDetection displayablePoints) {
            if (view != null) {
                view.setPoints(displayablePoints.getPoints());
            }
        }

        @Override
        public void onOrientationChange(int orientation) {
            if (view != null) {
                view.invalidate();
            }
        }

        @Override
        public void clear() {
            if (view != null) {
                view.setPoints(new ArrayList<Point>());
            }
        }
    }

    private static final class DotsView extends View {

        private static final float RADIUS = 6f;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<Point> points = new ArrayList<>();

        DotsView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        void setPoints(List<Point> points) {
            this.points = points;
            postInvalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Point point : points) {
                canvas.drawCircle(point.getX(), point.getY(), RADIUS, paint);
            }
        }
    }
}
