package com.jalravik.mph_bio_sdk.android.sdk.common;

/**
 * Version information of the biometric SDK, as returned by BioSdk.getInfo().
 */
public interface IBioSdkInfo {
    String getVersion();
}
