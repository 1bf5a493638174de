/*
 * Orders IBiometricInfo objects by the ordinal of their biometric modality and breaks ties by the
 * ordinal of their location. Arguments of any other type fail the casts with ClassCastException.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;

import java.util.Comparator;

public final class BiometricInfoComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    IBiometricInfo eye1 = (IBiometricInfo) o1;
    IBiometricInfo eye2 = (IBiometricInfo) o2;
    int byType = Integer.valueOf(eye1.getBiometricModality().ordinal()).compareTo(
        Integer.valueOf(eye2.getBiometricModality().ordinal()));
    return byType == 0 ? Integer.valueOf(eye1.getBiometricLocation().ordinal())
        .compareTo(Integer.valueOf(eye2.getBiometricLocation().ordinal())) : byType;
  }

  @Override
  public final boolean equals(Object o) {
    return false;
  }
}
