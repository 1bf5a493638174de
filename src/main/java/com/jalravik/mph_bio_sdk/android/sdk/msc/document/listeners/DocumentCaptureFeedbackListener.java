package com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocCaptureInfo;

/**
 * Receives the feedback of a document capture.
 */
public interface DocumentCaptureFeedbackListener {
    void onCaptureInfo(DocCaptureInfo docCaptureInfo);
}
