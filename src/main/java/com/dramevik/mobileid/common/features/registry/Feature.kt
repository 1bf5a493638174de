/*
 * Suspending start, stop and clear calls that every feature implements.
 */
package com.dramevik.mobileid.common.features.registry

interface Feature {

    suspend fun start()

    suspend fun stop()

    suspend fun clear()
}
