// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The document capture overlay's shutter button; its ring spins while the overlay waits for a good frame.
package com.microblink.fragment.overlay.documentcapture.detectionui.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class CaptureButtonView extends ImageButton {

    public CaptureButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
