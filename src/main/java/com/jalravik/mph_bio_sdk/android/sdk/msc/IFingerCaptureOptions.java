package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.dramevik.smartsdk.capture.msc.data.finger.AmputeeFingers;
import com.dramevik.smartsdk.capture.msc.data.finger.Hand;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness;

/**
 * Interface handling the finger capture options.
 */
public interface IFingerCaptureOptions extends ICaptureOptions {
    /**
     * Gets the configured threshold.
     * @return Threshold.
     */
    long getThreshold();

    /**
     * Configures the threshold.
     * @param threshold Threshold.
     */
    void setThreshold(long threshold);

    /**
     * Whether the UHD resolution is enabled.
     * @return true if it is enabled, false otherwise.
     */
    boolean getUHDResolutionEnabled();

    /**
     * Enables the UHD resolution.
     * @param uhdResolutionEnabled True to enable it, false otherwise.
     */
    void setUHDResolutionEnabled(boolean uhdResolutionEnabled);

    /**
     * Gets the configured biometric reference.
     * @return Biometric reference.
     * @see IBiometricReference
     */
    IBiometricReference getBiometricReference();

    /**
     * Sets the biometric reference.
     * @param biometricReference to configure.
     * @see IBiometricReference
     */
    void setBiometricReference(IBiometricReference biometricReference);

    /**
     * Gets the configured threshold for the cross matching operations.
     * @return Threshold for cross matching.
     */
    long getCrossMatchingVerificationThreshold();

    /**
     * Configures the threshold for the cross matching operations.
     * @param crossMatchingVerificationThreshold Verification threshold.
     */
    void setCrossMatchingVerificationThreshold(long crossMatchingVerificationThreshold);

    /**
     * Gets the amputee fingers.
     * @return Amputee fingers.
     * @see AmputeeFingers
     */
    AmputeeFingers getAmputeeFingers();

    /**
     * Configures the amputee fingers.
     * @param amputeeFingers Amputee fingers.
     * @see AmputeeFingers
     */
    void setAmputeeFingers(AmputeeFingers amputeeFingers);

    /**
     * Gets the finger liveness.
     * @return Finger liveness.
     * @see FingerLiveness
     */
    FingerLiveness getLiveness();

    /**
     * Configures the liveness.
     * @param fingerLiveness A FingerLiveness value.
     * @see FingerLiveness
     */
    void setLiveness(FingerLiveness fingerLiveness);

    /**
     * Gets the finger capture hand.
     * @return Hand value.
     * @see Hand
     */
    Hand getHand();

    /**
     * Sets the finger capture hand.
     * @param hand A Hand value.
     * @see Hand
     */
    void setHand(Hand hand);

    /**
     * Gets the biometric capture mode.
     * @return BioCaptureMode.
     * @see BioCaptureMode
     */
    BioCaptureMode getBioCaptureMode();

    /**
     * Sets the biometric capture mode.
     * @param bioCaptureMode BioCaptureMode to set.
     */
    void setBioCaptureMode(BioCaptureMode bioCaptureMode);
}
