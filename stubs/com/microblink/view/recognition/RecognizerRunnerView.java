// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The view that shows the camera preview and runs the recognizers on its frames, with the overlay's views laid over
// it. The camera and the recognition engine are native and not part of this build: the view shows no preview and
// recognizes nothing, so no scan ends and no metadata callback is called; the overlay's views are shown as added.
// What would configure the engine (recognizers, listeners, callbacks, pausing) is taken and not kept.
package com.microblink.view.recognition;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.view.CameraEventsListener;

/** Follows its host's lifecycle (the camera would open and close with it; there is none here). */
public class RecognizerRunnerView extends FrameLayout implements DefaultLifecycleObserver {

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    /** Adds a view over the camera preview; with rotatable, the view turns with the device (this build does not turn views). */
    public void addChildView(View view, boolean rotatable) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
    }

    /** Swaps the recognizers while the camera runs. */
    public void reconfigureRecognizers(RecognizerBundle recognizerBundle) {
    }

    /** Told when a scan ends; the engine that ends scans is not part of this build. */
    public void setScanResultListener(ScanResultListener scanResultListener) {
    }

    /** Told of the camera's events; null clears it. */
    public void setCameraEventsListener(CameraEventsListener cameraEventsListener) {
    }

    /** Turns the preview with the host's new configuration (no preview here). */
    public void changeConfiguration(Configuration newConfig) {
    }

    /** Whether the camera has a torch: there is no camera in this build. */
    public boolean isTorchSupported() {
        return false;
    }

    /** Switches the camera's torch; returns whether it was switched (never: no camera here). */
    public boolean setTorchState(boolean on) {
        return false;
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
    }

    public void setHighResFrameCaptureEnabled(boolean highResFrameCaptureEnabled) {
    }

    /** Asks for the next camera frame in high resolution; the listener gets it when the camera delivers it (no camera here). */
    public void captureHighResImage(HighResImageListener listener) {
    }

    public void pauseScanning() {
    }

    /** Resumes scanning; with resetState, the recognizers' results are cleared first. */
    public void resumeScanning(boolean resetState) {
    }

    /** The screen orientation of the host activity, as Configuration.ORIENTATION_*. */
    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }
}
