/*
 * Holds a mutable, serializable pair of biometric location and modality. They are exposed through
 * IBiometricInfo getters, through setters and through public fields.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.io.Serializable;

public class BiometricInfo implements IBiometricInfo, Serializable {
    public BiometricLocation biometricLocation;
    public BiometricModality biometricModality;

    /**
     * Delegates to the two-argument constructor with frontal-face location and face modality, so a
     * default instance describes a frontal face.
     */
    public BiometricInfo() {
        this(BiometricLocation.FACE_FRONTAL, BiometricModality.FACE);
    }

    public BiometricInfo(BiometricLocation biometricLocation2, BiometricModality biometricModality2) {
        this.biometricLocation = biometricLocation2;
        this.biometricModality = biometricModality2;
    }

    public BiometricLocation getBiometricLocation() {
        return this.biometricLocation;
    }

    public BiometricModality getBiometricModality() {
        return this.biometricModality;
    }

    /**
     * Accepts any value, including null, and does not check that location and modality agree with
     * each other.
     */
    public void setBiometricLocation(BiometricLocation biometricLocation2) {
        this.biometricLocation = biometricLocation2;
    }

    public void setBiometricModality(BiometricModality biometricModality2) {
        this.biometricModality = biometricModality2;
    }
}
