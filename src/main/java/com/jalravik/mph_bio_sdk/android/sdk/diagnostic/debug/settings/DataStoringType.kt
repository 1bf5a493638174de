/*
 * Lists the two storing modes that DebugDataSettings holds in storingType.
 */
package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings

/**
 * Data storing mechanism
 */
enum class DataStoringType {
    LAST_SESSION_ONLY,
    MULTIPLE_SESSIONS
}
