/*
 * Process-wide slot for one optional engagement log sink, null until a caller assigns it.
 */
package com.dramevik.android.iso18013.engagement.logger

object EngagementLogger {

    var logger: IEngagementLogger? = null
}
