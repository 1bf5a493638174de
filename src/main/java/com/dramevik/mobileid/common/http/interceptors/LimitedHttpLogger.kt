package com.dramevik.mobileid.common.http.interceptors

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import okhttp3.logging.HttpLoggingInterceptor

/**
 * This class logs network traces on logcat. Only a limited number of characters is written on each line.
 */
class LimitedHttpLogger @AnyThread constructor(private val limit: Int = LOG_MAX_LIMIT): HttpLoggingInterceptor.Logger {

    /**
     * Resolved lazily through the delegate, using the shared prefix so network traces can be
     * filtered together.
     */
    val log: Logger by LoggerFactory(LOG_PREFIX)

    /**
     * Called when a new trace line is available. The line is limited to a certain number of characters.
     */
    @AnyThread
    override fun log(message: String) {
        // Lines longer than the limit are cut, not split, so the tail of a long body is dropped.
        // With the default of 4000, a 5000-character line keeps only its first 4000 characters.
        log.d(message.take(limit))
    }

    companion object {
        /** Default prefix allowing to identify network logs on logcat. */
        val LOG_PREFIX = "OkHttp"

        /** Default limit of characters supported on a single log line. */
        @VisibleForTesting
        val LOG_MAX_LIMIT = 4000
    }

}
