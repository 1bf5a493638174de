package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.BiometricInfo;

/** Which modality and location to look for when detecting templates in an image. */
public class DetectBiometricsOptions extends BiometricInfo {
  public DetectBiometricsOptions() {
    super();
  }

  public DetectBiometricsOptions(final BiometricLocation biometricLocation, final BiometricModality biometricModality) {
    super(biometricLocation, biometricModality);
  }
}
