// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Drives the overlay's torch button: shows it only when the camera has a torch, and switches the torch and the
// button's icon on a tap. The camera is native and not part of this build: RecognizerRunnerView reports no torch, so
// the button stays hidden.
package com.microblink.fragment.overlay.components;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.microblink.view.recognition.RecognizerRunnerView;

public final class TorchController {

    private ImageView torchButton;
    private Drawable torchOffDrawable;
    private Drawable torchOnDrawable;
    private boolean torchOn;

    /** The button may be null (an overlay without a torch button); then nothing is shown. */
    public void setup(ImageView torchButton, RecognizerRunnerView view, Drawable torchOffDrawable, Drawable torchOnDrawable) {
        this.torchButton = torchButton;
        this.torchOffDrawable = torchOffDrawable;
        this.torchOnDrawable = torchOnDrawable;
        if (torchButton == null) {
            return;
        }
        torchButton.setImageDrawable(torchOffDrawable);
        torchButton.setVisibility(view.isTorchSupported() ? View.VISIBLE : View.GONE);
        final RecognizerRunnerView runnerView = view;
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTorch(runnerView, !torchOn);
            }
        });
    }

    private void setTorch(RecognizerRunnerView view, boolean on) {
        if (view.setTorchState(on)) {
            torchOn = on;
            torchButton.setImageDrawable(on ? torchOnDrawable : torchOffDrawable);
        }
    }
}
