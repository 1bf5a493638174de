package com.microblink.hardware.camera;

import com.microblink.secured.AutofocusResult;

public interface CameraAutofocusListener extends AutofocusListener {
    /**
     * Called when camera is determining the focus.
     * @param autofocusResult {@link AutofocusResult} object describing the camera autofocus
     */
    void onFocusStarted(AutofocusResult autofocusResult);

    /**
     * Called when camera has finished focusing.
     * @param autofocusResult {@link AutofocusResult} object describing the camera autofocus
     */
    void onFocusStopped(AutofocusResult autofocusResult);

    /**
     * Whether user has disabled continual autofocus.
     */
    boolean isFocusLocked();
}
