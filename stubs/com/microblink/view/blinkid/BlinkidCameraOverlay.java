// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The scan frame of the BlinkCard overlay: a frame with a scan line across it, and the SDK maker's mark below it,
// which shows unless the licence grants its removal.
package com.microblink.view.blinkid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BlinkidCameraOverlay extends FrameLayout {

    private final Paint linePaint = new Paint();
    private final TextView adView;
    private float scanLinePosition;

    public BlinkidCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4f);
        adView = new TextView(context);
        adView.setText("Microblink");
        adView.setVisibility(GONE);
        addView(adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setMicroblinkAdVisibility(int visibility) {
        adView.setVisibility(visibility);
    }

    public int getMicroblinkAdVisibility() {
        return adView.getVisibility();
    }

    /** Where the scan line stands, from 0 (top of the frame) to 1 (bottom). */
    public void setScanLinePosition(float position) {
        scanLinePosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = scanLinePosition * getHeight();
        canvas.drawLine(0, y, getWidth(), y, linePaint);
    }
}
