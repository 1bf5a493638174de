package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

/** The templates of a fresh capture, of one modality, to be matched. */
public class BiometricCandidate extends BiometricSet implements IBiometricCandidate {
  public BiometricCandidate(final BiometricModality biometricModality) {
    super(biometricModality);
  }
}
