// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// A flash over the camera preview when a capture succeeds: shown in the given colour, then faded out.
package com.microblink.fragment.overlay.components.feedback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SuccessFlashView extends View {

    private static final long FLASH_MILLIS = 400;

    public SuccessFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(int color) {
        setBackgroundColor(color);
        setVisibility(GONE);
    }

    public void startAnimation() {
        setAlpha(1f);
        animate().alpha(0f).setDuration(FLASH_MILLIS).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        }).start();
    }

    public void cancelAnimation() {
        animate().cancel();
        setVisibility(GONE);
    }
}
