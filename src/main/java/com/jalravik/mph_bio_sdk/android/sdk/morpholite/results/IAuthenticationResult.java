package com.jalravik.mph_bio_sdk.android.sdk.morpholite.results;

/** Outcome of matching a candidate against a reference: the score and whether it passed. */
public interface IAuthenticationResult {
    long getScore();

    AuthenticationStatus getStatus();
}
