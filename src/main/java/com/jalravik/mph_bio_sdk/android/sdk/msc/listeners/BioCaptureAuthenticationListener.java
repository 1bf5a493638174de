package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult;

/** Receives the result of a finger authentication capture. */
public interface BioCaptureAuthenticationListener {
    void onAuthenticationResult(IAuthenticationResult result);
}
