/*
 * Supplies a logger factory tagged "ActivityLogLogger" for the activity log package each time the
 * object is invoked.
 */
package com.dramevik.mobileid.activitylog

import com.dramevik.android.commons.log.DefaultFactory
import com.dramevik.mobileid.common.log.LoggerFactory

object ActivityLogLogger {
    operator fun invoke(): DefaultFactory = LoggerFactory("ActivityLogLogger")
}
