/*
 * Callback contract for document capture failures, built on the shared capture listener;
 * implementers receive the failure code either alone, through the deprecated overload, or together
 * with the image quality indicators of the failed capture.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentImageQualityIndicators;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.CaptureListener;

/**
 * The {@link GenericDocumentCaptureListener} interface is implemented in order to receive
 * document capture failures.
 */
public interface GenericDocumentCaptureListener extends CaptureListener {
    @Deprecated
    public void onDocumentCaptureFailure(DocumentCaptureError errorCode);

    public void onDocumentCaptureFailure(DocumentCaptureError errorCode, final DocumentImageQualityIndicators indicators);
}
