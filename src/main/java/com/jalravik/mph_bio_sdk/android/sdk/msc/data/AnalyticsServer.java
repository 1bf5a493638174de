package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/**
 * Analytics environment.
 */
public enum AnalyticsServer {
    /** Server US. */
    SERVER_US,
    /** Server EU. */
    SERVER_EU,
    /** Development server EU. */
    DEV_SERVER_EU,
    /** Development server US. */
    DEV_SERVER_US
}
