package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureInfo;

/**
 * Callback reporting each change in capture feedback
 */
@Deprecated
public interface BioCaptureFeedbackListener {

    /**
     * Report the current capture feedback
     * @param captureInfo the new BioCaptureInfo
     */
    void onCaptureInfo(BioCaptureInfo captureInfo);
}
