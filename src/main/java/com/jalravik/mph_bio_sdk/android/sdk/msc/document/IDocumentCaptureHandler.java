package com.jalravik.mph_bio_sdk.android.sdk.msc.document;

import com.jalravik.mph_bio_sdk.android.sdk.msc.ICaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.BarcodeRawDataListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureFeedbackListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureTrackingListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.VideoRecordingReadyForGenerationListener;

/**
 * Interface managing document capture.
 */
public interface IDocumentCaptureHandler extends ICaptureHandler {
    void setBarcodeListener(BarcodeListener barcodeListener);

    void setBarcodeListener(BarcodeRawDataListener barcodeListener);

    void setDocCaptureFeedbackListener(DocumentCaptureFeedbackListener documentCaptureFeedbackListener);

    void setDocumentCaptureListener(DocumentCaptureListener documentCaptureListener);

    void setDocumentTrackingListener(DocumentCaptureTrackingListener documentCaptureTrackingListener);

    void setVideoRecordingReadyForGenerationListener(VideoRecordingReadyForGenerationListener listener);

    IDocumentCaptureOptions getCaptureOptions();
}
