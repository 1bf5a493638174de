package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.dramevik.smartsdk.video.VideoRecordingOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Cr2dConfiguration;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLivenessSecurityLevel;

import java.util.List;

/**
 * Interface managing face capture options.
 */
public interface IFaceCaptureOptions extends ICaptureOptions {
    /**
     * Get the current face liveness.
     * @return The face liveness.
     * @see FaceLiveness
     */
    FaceLiveness getLiveness();

    /**
     * Sets the video recording options.
     * @param videoRecordingOptions Video recording options.
     * @see VideoRecordingOptions
     */
    void setVideoRecordingOptions(VideoRecordingOptions videoRecordingOptions);

    /**
     * Retrieves the video recording options.
     * @return Video recording options.
     * @see VideoRecordingOptions
     */
    VideoRecordingOptions getVideoRecordingOptions();

    /**
     * Set the number of capture attempts allowed before the capture gets delayed.
     * @param maxCaptureAttemptsBeforeDelayEnabled Number of attempts allowed.
     */
    void setMaxCapturesBeforeDelay(int maxCaptureAttemptsBeforeDelayEnabled);

    /**
     * Gets the face liveness security level.
     * @return Security level.
     * @see FaceLivenessSecurityLevel
     */
    FaceLivenessSecurityLevel getFaceLivenessSecurityLevel();

    /**
     * Configures the face liveness security level.
     * @param securityLevel To configure.
     * @see FaceLivenessSecurityLevel
     */
    void setFaceLivenessSecurityLevel(FaceLivenessSecurityLevel securityLevel);

    /**
     * Gets the image compression quality.
     * @return Image compression quality.
     */
    Double getImageCompressionQuality();

    /**
     * Configures the image compression quality.
     * @param quality Quality (compression factor).
     */
    void setImageCompressionQuality(Double quality);

    /**
     * Gets the number of capture attempts that are allowed before the capture gets delayed.
     * @return Number of capture attempts allowed.
     */
    int getMaxCapturesBeforeDelay();

    /**
     * Configures the capture delays applied before unlocking the capture process.
     * @param timeCaptureDelayArray List of delays.
     */
    void setTimeCaptureDelayArray(List<Long> timeCaptureDelayArray);

    /**
     * Gets the capture delays applied before unlocking the capture process.
     * @return List of delays.
     */
    List<Long> getTimeCaptureDelayArray();

    /**
     * Sets the Seed as an additional setup for the algorithm's parameters.
     * @param seed Setup to use.
     */
    void setSeed(int seed);

    /**
     * Gets the Seed used as an additional setup for the algorithm's parameters.
     * @return Seed used for capture.
     */
    int getSeed();

    /**
     * Whether a Seed is set for the algorithm's parameters.
     * @return true if seed is defined, false otherwise.
     */
    boolean isSeedSet();

    /**
     * Gets the torch.
     * @return Torch used for capture.
     * @see Torch
     */
    Torch getTorch();

    /**
     * Sets the torch.
     * @param torch to use.
     * @see Torch
     */
    void setTorch(Torch torch);

    /**
     * Gets the CR2DConfiguration defined by the user.
     * @return CR2DConfiguration.
     */
    Cr2dConfiguration getCr2dConfiguration();
}
