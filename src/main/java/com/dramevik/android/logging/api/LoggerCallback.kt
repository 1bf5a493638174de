/*
 * Lets an implementer receive DLog entries through didReceiveLogs.
 */
package com.dramevik.android.logging.api

import com.dramevik.android.logging.api.model.DLog

interface LoggerCallback {
    fun didReceiveLogs(logs: DLog)
}
