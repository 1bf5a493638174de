/*
 * Reports, through a suspending call, whether a network connection is available.
 */
package com.dramevik.mid.sdk.http.networkexecutor

interface NetworkMonitor {
    suspend fun isNetworkAvailable(): Boolean
}
