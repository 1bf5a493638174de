/*
 * Counts MRZ scan attempts in a key-value Cache, stored as a decimal string under one fixed key. A
 * missing key reads as 0. Incrementing reads the count and then writes it back plus one. Clearing
 * removes the key, so the next read returns 0.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.api.storage

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MrzEnrollmentStorage(
        private val cache: Cache
) {
    private val log: Logger by LoggerFactory.invoke()

    suspend fun getMrzScanAttempt(): Int = withContext(Dispatchers.IO) {
        // With the key absent, "0" parses to 0; a stored value that is not an integer string makes
        // toInt throw NumberFormatException.
        val counter = (cache.get(COUNTER_MRZ_CAPTURE) ?: "0").toInt()
        log.debug("getMrzScanAttempt(), counter = $counter")
        return@withContext counter
    }

    /**
     * Only the read runs on Dispatchers.IO; the set runs in the caller's context. A stored "2"
     * becomes "3".
     */
    suspend fun incrementMrzScanAttempt() {
        val mrzCaptureCount = getMrzScanAttempt()
        log.debug("incrementMrzScanAttempt(), counter = $mrzCaptureCount")
        cache.set(COUNTER_MRZ_CAPTURE, (mrzCaptureCount + 1).toString())
    }

    fun clear() {
        log.trace("")
        cache.remove(COUNTER_MRZ_CAPTURE)
    }

    private companion object {
        const val COUNTER_MRZ_CAPTURE = "KEY_COUNTER_MRZ_CAPTURE"
    }
}
