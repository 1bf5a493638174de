// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told of the camera's events (preview, errors, permission, autofocus) by a RecognizerRunnerView. The camera is a
// device outside this build, so no event is ever reported.
package com.microblink.view;

import android.graphics.Rect;

public interface CameraEventsListener {
    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onError(Throwable exc);

    void onCameraPermissionDenied();

    void onAutofocusFailed();

    void onAutofocusStarted(Rect[] areas);

    void onAutofocusStopped(Rect[] areas);
}
