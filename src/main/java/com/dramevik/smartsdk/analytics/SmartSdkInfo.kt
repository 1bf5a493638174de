package com.dramevik.smartsdk.analytics

/**
 * This class contains information about the SmartSDK.
 */
class SmartSdkInfo(
    val version: String,
    val plugins: Map<String, Info>
)
