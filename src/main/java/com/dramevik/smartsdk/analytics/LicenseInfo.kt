package com.dramevik.smartsdk.analytics

/**
 * Data class containing Profile ID
 */
data class LicenseInfo(val profileId: String)
