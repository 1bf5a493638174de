package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

/** Templates taken from a fresh capture, to be matched. */
public interface IBiometricCandidate extends IBiometricSet {
}
