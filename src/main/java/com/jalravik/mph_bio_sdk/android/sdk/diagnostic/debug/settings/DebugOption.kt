package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings

/**
 * Diagnostic different debug options
 */
enum class DebugOption {
    /**
     * Every debug option defaults to DISABLED in the settings and builder.
     */
    ENABLED,
    DISABLED
}
