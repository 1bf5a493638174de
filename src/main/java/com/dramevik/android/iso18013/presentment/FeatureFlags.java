package com.dramevik.android.iso18013.presentment;

public final class FeatureFlags {
    /**
     * Static flag, false until set.
     */
    public static boolean enabled;
    /**
     * Whether a reader has tapped for the NFC engagement under way.
     */
    public static boolean nfcTapRequested;
}
