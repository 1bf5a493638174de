/*
 * Holds document-capture settings on top of the common CaptureOptions: capture and acquisition
 * modes, rectification, still-shot flag, torch, UHD flag, compression quality and video recording
 * options. The effective minimum DPI has two sources. One is a default that setDefaultMinDpi
 * derives from the capture mode and the UHD flag. The other is an optional user value that, once
 * set through setMinDPI, always wins in getMinDPI. The default is recomputed whenever the mode or
 * the UHD flag changes, while the user value stays as set.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

import com.dramevik.plugin.core.features.configuration.document.DocumentCaptureModeConfiguration;
import com.dramevik.plugin.core.features.configuration.document.DocumentMode;
import com.dramevik.smartsdk.video.VideoRecordingOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;

import java.util.Objects;

public class DocumentCaptureOptions extends CaptureOptions implements IDocumentCaptureOptions {
    /**
     * A sentinel meaning no user DPI has been chosen. setMinDPI accepts only 1..400, so -1 never
     * collides with a real value.
     */
    public static int MIN_DPI_NOT_SET = -1;
    public static final Camera defaultCamera = Camera.REAR;
    public AcquisitionMode acquisitionMode;
    public DocumentMode captureMode;
    public double imageCompressionQuality;
    public int minDPI;
    public Rectification rectification;
    public boolean stillShootEnable;
    public Torch torch;
    public boolean uhdResolutionEnabled;
    public int userMinDPI;
    public VideoRecordingOptions videoRecordingOptions;

    /**
     * The UHD flag is set to true before setDefaultMinDpi runs because that method reads it. The
     * camera becomes REAR, acquisition becomes HIGH, and minDPI follows from the mode the
     * configuration provides.
     */
    public DocumentCaptureOptions(DocumentCaptureModeConfiguration documentCaptureModeConfiguration) {
        this.rectification = Rectification.DISABLE;
        this.stillShootEnable = false;
        this.userMinDPI = MIN_DPI_NOT_SET;
        this.imageCompressionQuality = 0.8d;
        this.videoRecordingOptions = new VideoRecordingOptions();
        this.uhdResolutionEnabled = true;
        this.torch = Torch.OFF;
        setCamera(defaultCamera);
        this.captureMode = documentCaptureModeConfiguration.provideCaptureMode();
        this.acquisitionMode = AcquisitionMode.HIGH;
        setDefaultMinDpi(this.captureMode);
    }

    /**
     * Copies the common options through the superclass and applies the same document defaults. It
     * leaves captureMode and acquisitionMode null and minDPI 0, so getMinDPI returns 0 until
     * setMinDPI or setDocumentCaptureMode is called. Call setDocumentCaptureMode before
     * setUhdResolutionEnabled, because switching on a null mode throws NullPointerException.
     */
    public DocumentCaptureOptions(ICaptureOptions iCaptureOptions) {
        super(iCaptureOptions);
        this.rectification = Rectification.DISABLE;
        this.stillShootEnable = false;
        this.userMinDPI = MIN_DPI_NOT_SET;
        this.imageCompressionQuality = 0.8d;
        this.videoRecordingOptions = new VideoRecordingOptions();
        this.uhdResolutionEnabled = true;
        this.torch = Torch.OFF;
    }

    /**
     * Picks the DPI table by resolution. The UHD defaults, 350 or 400, are higher than the FHD
     * ones, 250 to 350.
     */
    private void setDefaultMinDpi(DocumentMode captureMode2) {
        if (this.uhdResolutionEnabled) {
            setDefaultMinDpiUhd(captureMode2);
        } else {
            setDefaultMinDpiFhd(captureMode2);
        }
    }

    /**
     * CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1 gets 350, the barcode very-low variant gets 300, and
     * every other mode gets 250.
     */
    private void setDefaultMinDpiFhd(DocumentMode captureMode2) {
        int minDPI2;
        switch (captureMode2) {
            case CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1:
                minDPI2 = 300;
                break;
            case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1:
                minDPI2 = 350;
                break;
            default:
                minDPI2 = 250;
                break;
        }
        this.minDPI = minDPI2;
    }

    /**
     * Only the two medium MRZ modes drop to 350. Any other mode gets 400, including the two that
     * FHD treats specially.
     */
    private void setDefaultMinDpiUhd(DocumentMode captureMode2) {
        int minDPI2;
        switch (captureMode2) {
            case READ_MRZ_DOCUMENT_IMAGE_MEDIUM:
            case CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID:
                minDPI2 = 350;
                break;
            default:
                minDPI2 = 400;
                break;
        }
        this.minDPI = minDPI2;
    }

    public void disableSingleShootCapture() {
        this.stillShootEnable = false;
    }

    public void enableSingleShootCapture() {
        this.stillShootEnable = true;
    }

    public AcquisitionMode getDocumentAcquisitionMode() {
        return this.acquisitionMode;
    }

    public DocumentMode getDocumentCaptureMode() {
        return this.captureMode;
    }

    /**
     * Boxes the primitive on each call, so the result is never null.
     */
    public Double getImageCompressionQuality() {
        return Double.valueOf(this.imageCompressionQuality);
    }

    /**
     * A user value wins over the mode default. After setMinDPI(300) this returns 300 even when the
     * default is 400, and later mode or resolution changes do not override it.
     */
    public int getMinDPI() {
        return this.userMinDPI != MIN_DPI_NOT_SET ? this.userMinDPI : this.minDPI;
    }

    public Rectification getRectification() {
        return this.rectification;
    }

    public Torch getTorch() {
        return this.torch;
    }

    public boolean getUhdResolutionEnabled() {
        return this.uhdResolutionEnabled;
    }

    public VideoRecordingOptions getVideoRecordingOptions() {
        return this.videoRecordingOptions;
    }

    /**
     * Sums the hashes of mode, still-shot flag, acquisition mode, timeout and compression quality,
     * and Objects.hashCode turns a null mode into 0. Rectification, torch, DPI, UHD flag and video
     * options do not contribute.
     */
    public int hashCode() {
        return Objects.hashCode(getDocumentCaptureMode()) + Objects.hashCode(Boolean.valueOf(isSingleShootCaptureEnabled())) + Objects.hashCode(getDocumentAcquisitionMode()) + Objects.hashCode(Long.valueOf(getCaptureTimeout())) + Objects.hashCode(getImageCompressionQuality());
    }

    public boolean isSingleShootCaptureEnabled() {
        return this.stillShootEnable;
    }

    public void setAcquisitionMode(AcquisitionMode acquisitionMode2) {
        this.acquisitionMode = acquisitionMode2;
    }

    /**
     * Changing the mode recomputes the default minDPI for the new mode and the current
     * resolution.
     */
    public void setDocumentCaptureMode(DocumentCaptureModeConfiguration documentCaptureModeConfiguration) {
        this.captureMode = documentCaptureModeConfiguration.provideCaptureMode();
        setDefaultMinDpi(this.captureMode);
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setImageCompressionQuality(Double d) {
        this.imageCompressionQuality = d.doubleValue();
    }

    /**
     * Accepts 1 to 400 inclusive. A value of 0 or 401 throws and leaves the previous user value in
     * place. The value is kept apart from minDPI, so it survives later mode and resolution
     * changes.
     */
    public void setMinDPI(int i) throws IllegalArgumentException {
        if (i < 1 || i > 400) {
            throw new IllegalArgumentException(String.format("Invalid dpi value. It must be between %s and %s", new Object[]{Integer.valueOf(1), Integer.valueOf(400)}));
        }
        this.userMinDPI = i;
    }

    public void setRectification(Rectification rectification2) {
        this.rectification = rectification2;
    }

    public void setTorch(Torch torch2) {
        this.torch = torch2;
    }

    public void setUhdResolutionEnabled(boolean z) {
        this.uhdResolutionEnabled = z;
        // Recomputes the default at once. Turning UHD off in a mode whose UHD default is 400 gives
        // 250, unless the mode is one of the two FHD special cases.
        setDefaultMinDpi(this.captureMode);
    }

    public void setVideoRecordingOptions(VideoRecordingOptions videoRecordingOptions2) {
        this.videoRecordingOptions = videoRecordingOptions2;
    }
}
