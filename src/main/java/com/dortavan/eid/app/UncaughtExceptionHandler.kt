/*
 * Installs a process-wide handler that logs any uncaught exception and captures logcat before
 * handing the exception on. It then passes the exception to the previously installed handler, if
 * there was one, so that handler's behaviour still runs.
 */
package com.dortavan.eid.app

import com.dramevik.mobileid.common.log.Logcat
import com.dramevik.mobileid.common.log.LoggerFactory

class UncaughtExceptionHandler(
    private val logcat: Logcat
) {
    private val log by LoggerFactory()

    fun register() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            log.e("Uncached exception! [${thread.name}]", throwable)

            logcat.capture()

            previous?.uncaughtException(thread, throwable)
        }
    }
}
