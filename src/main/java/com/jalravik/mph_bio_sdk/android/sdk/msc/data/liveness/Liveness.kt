package com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness

/**
 * Common type of the face and finger liveness modes.
 */
interface Liveness
