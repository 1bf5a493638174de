/*
 * Extends the common capture options with document settings: capture and acquisition modes,
 * rectification, torch, still-shot switch, resolution flag, minimum DPI, compression quality and
 * video recording options. The capture mode is set from a DocumentCaptureModeConfiguration but
 * read back as a DocumentMode. Single-shot capture is switched with an enable and a disable method
 * instead of a setter.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration;
import com.dramevik.plugin.core.features.configuration.document.DocumentMode;
import com.dramevik.smartsdk.video.VideoRecordingOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;

public interface IDocumentCaptureOptions extends ICaptureOptions {
    void disableSingleShootCapture();

    void enableSingleShootCapture();

    AcquisitionMode getDocumentAcquisitionMode();

    DocumentMode getDocumentCaptureMode();

    Double getImageCompressionQuality();

    /**
     * In the implementation shown, this returns the user value when one is set and otherwise the
     * default for the current mode.
     */
    int getMinDPI();

    Rectification getRectification();

    Torch getTorch();

    boolean getUhdResolutionEnabled();

    VideoRecordingOptions getVideoRecordingOptions();

    boolean isSingleShootCaptureEnabled();

    void setAcquisitionMode(AcquisitionMode acquisitionMode);

    void setDocumentCaptureMode(DocumentCaptureModeConfiguration documentCaptureModeConfiguration);

    void setImageCompressionQuality(Double d);

    void setMinDPI(int i);

    void setRectification(Rectification rectification);

    void setTorch(Torch torch);

    void setUhdResolutionEnabled(boolean z);

    void setVideoRecordingOptions(VideoRecordingOptions videoRecordingOptions);
}
