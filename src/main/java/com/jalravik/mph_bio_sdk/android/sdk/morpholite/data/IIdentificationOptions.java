package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data;

/** Options of an identification. */
public interface IIdentificationOptions {
}
