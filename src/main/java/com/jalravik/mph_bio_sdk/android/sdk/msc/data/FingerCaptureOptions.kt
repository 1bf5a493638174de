package com.jalravik.mph_bio_sdk.android.sdk.msc.data

import com.dramevik.smartsdk.capture.msc.data.finger.AmputeeFingers
import com.dramevik.smartsdk.capture.msc.data.finger.Hand
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.IBiometricReference
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FingerLiveness

import java.util.Objects

/**
 * Represents options to configure the finger biometric capture
 */
class FingerCaptureOptions : CaptureOptions, IFingerCaptureOptions {

    /**
     * Default of 3500, the same value as the cross-matching default below, but the two are set
     * independently.
     */
    private var threshold: Long = 3500L
    private var liveness: FingerLiveness = FingerLiveness.LOW
    private var amputeeFingers: AmputeeFingers = AmputeeFingers()
    private var crossMatchingVerificationThreshold: Long = 3500L
    private var hand: Hand = Hand.RIGHT
    /**
     * Null until a constructor or setter assigns it; getBioCaptureMode may therefore return null.
     */
    private var bioCaptureMode: BioCaptureMode? = null
    private var biometricReference: IBiometricReference? = null
    private var UHDResolutionEnabled: Boolean = false

    /**
     * Options builder to configure Finger Capture
     *
     * @param captureMode Specifies the biometric capture capability.
     * @param hand Expected hand for amputee fingers.
     */
    constructor(
        captureMode: BioCaptureMode,
        hand: Hand
    ) : super() {
        // The finger default timeout of 10 replaces whatever the base constructor set, and the
        // camera is forced to REAR.
        captureTimeout = DEFAULT_FINGER_CAPTURE_TIMEOUT
        setDefaultCameraConfiguration()
        bioCaptureMode = captureMode
        this.hand = hand
    }

    /**
     * Constructor which creates FingerCaptureOptions from [ICaptureOptions] interface
     */
    constructor(captureOptions: ICaptureOptions) : super(captureOptions) {
        // For a plain ICaptureOptions only the base fields are copied; every finger field keeps
        // its default, and bioCaptureMode stays null. The threshold is copied only from an
        // IFingerCaptureOptions; otherwise it stays at 3500.
        if (captureOptions is IFingerCaptureOptions) {
            biometricReference = captureOptions.biometricReference
            bioCaptureMode = captureOptions.bioCaptureMode
            amputeeFingers = captureOptions.amputeeFingers
            hand = captureOptions.hand
            liveness = captureOptions.liveness
            UHDResolutionEnabled = captureOptions.uhdResolutionEnabled
            crossMatchingVerificationThreshold = captureOptions.crossMatchingVerificationThreshold
            threshold = captureOptions.threshold
        }
    }

    /**
     * The type of Biometric Capture the SDK should be performing
     */
    override fun getBioCaptureMode(): BioCaptureMode? {
        return bioCaptureMode
    }

    /**
     * Determines which fingers to be captured the finger capture module
     */
    override fun getAmputeeFingers(): AmputeeFingers {
        return amputeeFingers
    }

    /**
     * Liveness threshold for finger SDK
     */
    override fun getThreshold(): Long {
        return threshold
    }

    /**
     * Threshold used for cross-matching verification
     */
    override fun getCrossMatchingVerificationThreshold(): Long {
        return crossMatchingVerificationThreshold
    }

    /**
     * Expected hand for Amputee fingers
     */
    override fun getHand(): Hand {
        return hand
    }

    /**
     * Liveness Mode level from the [FingerLiveness] enum
     */
    override fun getLiveness(): FingerLiveness {
        return liveness
    }

    /**
     * Returns a boolean value that indicates whether UHD resolution is enabled or not.
     */
    override fun getUHDResolutionEnabled(): Boolean {
        return UHDResolutionEnabled
    }

    override fun setAmputeeFingers(amputeeFingers: AmputeeFingers) {
        this.amputeeFingers = amputeeFingers
        // Setting amputee fingers switches the mode to FINGERS, including from null, unless the
        // mode is AUTHENTICATION, which is kept.
        if (bioCaptureMode != BioCaptureMode.AUTHENTICATION) {
            bioCaptureMode = BioCaptureMode.FINGERS
        }
    }

    /**
     * Biometric Capture mode
     */
    override fun setBioCaptureMode(bioCaptureMode: BioCaptureMode) {
        this.bioCaptureMode = bioCaptureMode
    }

    override fun getBiometricReference(): IBiometricReference? {
        return biometricReference
    }

    /**
     * Biometric Reference
     */
    override fun setBiometricReference(biometricReference: IBiometricReference) {
        this.biometricReference = biometricReference
    }

    /**
     * Threshold used for cross-matching verification
     */
    override fun setCrossMatchingVerificationThreshold(threshold: Long) {
        crossMatchingVerificationThreshold = threshold
    }

    override fun setHand(hand: Hand) {
        this.hand = hand
    }

    /**
     * The setting level of the liveness
     */
    override fun setLiveness(liveness: FingerLiveness) {
        this.liveness = liveness
    }

    /**
     * Liveness threshold for finger SDK
     */
    override fun setThreshold(threshold: Long) {
        this.threshold = threshold
    }

    /**
     * Ultra High Definition (UHD) resolution configuration
     */
    override fun setUHDResolutionEnabled(uhdEnabled: Boolean) {
        UHDResolutionEnabled = uhdEnabled;

    }

    private fun setDefaultCameraConfiguration() {
        camera = defaultCamera
    }

    /**
     * Only mode, liveness and capture timeout are hashed; equals is not overridden in this class,
     * so identity equality applies and this hash stays consistent with it.
     */
    override fun hashCode(): Int {
        var result = 0
        // Objects.hashCode returns 0 for a null mode, which is possible when built from an
        // ICaptureOptions that is not an IFingerCaptureOptions.
        result += Objects.hashCode(getBioCaptureMode())
        result += Objects.hashCode(liveness)
        result += Objects.hashCode(captureTimeout)
        return result
    }

    companion object {
        private const val DEFAULT_MAX_NUMBER_OF_CAPTURES = 2
        private const val DEFAULT_FINGER_CAPTURE_TIMEOUT = 10L
        val defaultCamera = Camera.REAR
    }

}
