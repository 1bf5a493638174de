/*
 * Counts the failed remote face liveness attempts of one enrollment in the enrollment cache. The
 * error screens clear both entries when the flow is cancelled or over.
 */
package com.dramevik.mobileid.enrollment.remote_face_liveness_plugin

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.sdk.core.log.LoggerFactory

internal class AttemptCounterStore(private val cache: Cache) {

    val logger by LoggerFactory()

    /** Failed attempts so far; 0 when none is stored. */
    val failedAttempts: Int get() = cache[COUNTER]?.toIntOrNull() ?: 0

    /** True once the next attempt is the last one. */
    var oneRetryLeft: Boolean
        get() = cache[ONE_RETRY_LEFT] == true.toString()
        set(value) {
            cache[ONE_RETRY_LEFT] = value.toString()
        }

    fun addFailedAttempt(): Int = (failedAttempts + 1).also {
        logger.d("addFaceScanAttempt(): $it")
        cache[COUNTER] = it.toString()
    }

    companion object {
        const val COUNTER = "REMOTE_FACE_LIVENESS_COUNTER"
        const val ONE_RETRY_LEFT = "ONE_RETRY_LEFT_COUNTER"
        /** First, next and last attempt: the error screens that the flow has. */
        const val MAX_ATTEMPTS = 3
    }
}
