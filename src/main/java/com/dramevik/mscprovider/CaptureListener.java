/*
 * Declares the events a capture run sends to its listener, from start and ESF reads to manager
 * readiness, settings, errors and timeout, with setCallback handing it a CaptureCallback.
 */
package com.dramevik.mscprovider;

import com.dramevik.capture.document.analytics.event.EsfRead;
import com.dramevik.capture.document.wrapper.CaptureManager;

public interface CaptureListener {
    void onStarted();

    void onEsfRead(EsfRead esfRead);

    void onManagerReady(CaptureManager captureManager);

    /**
     * Callers must handle the reflection-related checked exceptions ClassNotFoundException,
     * IllegalAccessException and NoSuchMethodException declared here.
     */
    void onSettings(MscDocumentImage settings) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void setCallback(CaptureCallback callback);

    void onError(SdkException error);

    void onTimeout();
}
