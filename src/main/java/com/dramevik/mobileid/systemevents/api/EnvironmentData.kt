package com.dramevik.mobileid.systemevents.api

/**
 * Identifies where a system event comes from: the wallet's tenant and this device.
 */
data class EnvironmentData(
    val tenantId: String,
    val deviceId: String
)
