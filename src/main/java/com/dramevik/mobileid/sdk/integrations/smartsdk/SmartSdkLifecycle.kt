/*
 * Lifecycle contract used by SmartSDK and the coordinator below.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk

interface SmartSdkLifecycle {
    suspend fun setup()
    suspend fun start()
    suspend fun destroy()
    fun stop()
}
