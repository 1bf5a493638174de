package com.jalravik.mph_bio_sdk.android.sdk.morpholite;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

/** What a biometric sample is: its modality and where on the body it was taken. */
public interface IBiometricInfo {
    BiometricLocation getBiometricLocation();

    BiometricModality getBiometricModality();

    void setBiometricLocation(BiometricLocation biometricLocation);

    void setBiometricModality(BiometricModality biometricModality);
}
