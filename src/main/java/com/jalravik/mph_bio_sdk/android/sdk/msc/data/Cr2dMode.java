package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/** How the join-the-points (CR2D) challenge places its targets. */
public enum Cr2dMode {
    RANDOM
}
