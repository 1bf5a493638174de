/*
 * Declares how a capture run reports back: integer state changes, failures with type, code and
 * message, captured images, completion, and a restart request.
 */
package com.dramevik.mscprovider;

import com.dramevik.capture.document.api.model.DocumentImage;
import com.dramevik.capture.document.api.model.FailureType;

import java.util.List;

public interface CaptureCallback {
    void onStateChanged(int state);

    void onFailure(FailureType failureType, int errorCode, String errorMessage);

    void onImages(List<DocumentImage> images);

    void onDone();

    void restart();
}
